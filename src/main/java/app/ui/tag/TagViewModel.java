/*
 * A ViewModel with no state or behavior of its own.
 */
package app.ui.tag;

import androidx.lifecycle.ViewModel;

public class TagViewModel extends ViewModel {
}
