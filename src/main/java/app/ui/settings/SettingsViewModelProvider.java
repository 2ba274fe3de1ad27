/*
 * Reads its three providers on every get() and builds a new SettingsViewModel from what they
 * return.
 */
package app.ui.settings;

import app.data.StatusDao;
import app.network.StatusRepository;
import at.connyduck.pixelcat.db.AppDatabase;
import javax.inject.Provider;

/**
 * Builds a new SettingsViewModel on every call, over the shared dependencies it is given.
 */
public final class SettingsViewModelProvider implements Provider<SettingsViewModel> {
    public final Provider<StatusDao> statusDao;
    public final Provider<AppDatabase> appDatabase;
    public final Provider<StatusRepository> statusRepository;

    public SettingsViewModelProvider(Provider<StatusDao> statusDao, Provider<AppDatabase> appDatabase, Provider<StatusRepository> statusRepository) {
        this.statusDao = statusDao;
        this.appDatabase = appDatabase;
        this.statusRepository = statusRepository;
    }

    @Override
    public SettingsViewModel get() {
        // The arguments are fetched in the order DAO, database, repository, which matches the
        // SettingsViewModel constructor. Each call gets whatever those providers return at that
        // moment.
        return new SettingsViewModel(statusDao.get(), appDatabase.get(), statusRepository.get());
    }
}
