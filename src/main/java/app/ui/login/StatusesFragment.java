/*
 * A BaseFragment that adds one public statusDao field.
 */
package app.ui.login;

import app.data.StatusDao;
import app.ui.common.BaseFragment;

public class StatusesFragment extends BaseFragment {

    public StatusDao statusDao;
}
