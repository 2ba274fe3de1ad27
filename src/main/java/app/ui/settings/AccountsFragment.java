/*
 * A BaseFragment with no members of its own; all of its behavior is inherited.
 */
package app.ui.settings;

import app.ui.common.BaseFragment;

public class AccountsFragment extends BaseFragment {
}
