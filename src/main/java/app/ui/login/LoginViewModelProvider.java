/*
 * Both dependencies are read from their providers inside get(), not in the constructor, so they
 * are resolved only when a LoginViewModel is built.
 */
package app.ui.login;

import app.data.StatusDao;
import app.network.StatusRepository;
import javax.inject.Provider;

/**
 * Builds a new LoginViewModel on every call, over the shared dependencies it is given.
 */
public final class LoginViewModelProvider implements Provider<LoginViewModel> {
    public final Provider<StatusRepository> statusRepository;
    public final Provider<StatusDao> statusDao;

    public LoginViewModelProvider(Provider<StatusRepository> statusRepository, Provider<StatusDao> statusDao) {
        this.statusRepository = statusRepository;
        this.statusDao = statusDao;
    }

    @Override
    public LoginViewModel get() {
        // The repository is fetched before the DAO, in constructor argument order.
        return new LoginViewModel(statusRepository.get(), statusDao.get());
    }
}
