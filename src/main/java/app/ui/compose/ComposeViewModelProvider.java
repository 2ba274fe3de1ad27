/*
 * Both dependencies are read from their providers inside get(), not in the constructor, so they
 * are resolved only when a ComposeViewModel is built.
 */
package app.ui.compose;

import app.data.StatusDao;
import app.network.StatusRepository;
import javax.inject.Provider;

/**
 * Builds a new ComposeViewModel on every call, over the shared dependencies it is given.
 */
public final class ComposeViewModelProvider implements Provider<ComposeViewModel> {
    public final Provider<StatusRepository> statusRepository;
    public final Provider<StatusDao> statusDao;

    public ComposeViewModelProvider(Provider<StatusRepository> statusRepository, Provider<StatusDao> statusDao) {
        this.statusRepository = statusRepository;
        this.statusDao = statusDao;
    }

    @Override
    public ComposeViewModel get() {
        // The repository is fetched before the DAO, in constructor argument order.
        return new ComposeViewModel(statusRepository.get(), statusDao.get());
    }
}
