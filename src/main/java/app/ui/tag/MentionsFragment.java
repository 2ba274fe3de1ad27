/*
 * A BaseFragment with no members of its own; all of its behavior is inherited.
 */
package app.ui.tag;

import app.ui.common.BaseFragment;

public class MentionsFragment extends BaseFragment {
}
