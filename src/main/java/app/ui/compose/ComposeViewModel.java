/*
 * A ViewModel that holds the StatusRepository and StatusDao given at construction. Both are final
 * fields, so they never change.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModel;
import app.data.StatusDao;
import app.network.StatusRepository;

public class ComposeViewModel extends ViewModel {
    public final StatusRepository statusRepository;
    public final StatusDao statusDao;

    public ComposeViewModel(StatusRepository statusRepository, StatusDao statusDao) {
        this.statusRepository = statusRepository;
        this.statusDao = statusDao;
    }
}
