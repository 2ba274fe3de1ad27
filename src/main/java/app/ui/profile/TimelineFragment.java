/*
 * A BaseFragment with no members of its own; all of its behavior is inherited.
 */
package app.ui.profile;

import app.ui.common.BaseFragment;

public class TimelineFragment extends BaseFragment {
}
