/*
 * A ViewModel that holds the StatusRepository and StatusDao given at construction. Both are final
 * fields, so they never change.
 */
package app.ui.login;

import androidx.lifecycle.ViewModel;
import app.data.StatusDao;
import app.network.StatusRepository;

public class LoginViewModel extends ViewModel {
    public final StatusRepository statusRepository;
    public final StatusDao statusDao;

    public LoginViewModel(StatusRepository statusRepository, StatusDao statusDao) {
        this.statusRepository = statusRepository;
        this.statusDao = statusDao;
    }
}
