/*
 * Reads its four providers on every get() and builds a fresh ProfileViewModel from what they
 * return.
 */
package app.ui.profile;

import app.data.StatusDao;
import app.network.StatusRepository;
import at.connyduck.pixelcat.db.AppDatabase;
import javax.inject.Provider;

/**
 * Builds a new ProfileViewModel on every call, over the shared dependencies it is given.
 */
public final class ProfileViewModelProvider implements Provider<ProfileViewModel> {
    public final Provider<StatusDao> statusDao;
    public final Provider<AppDatabase> appDatabase;
    public final Provider<StatusRepository> statusRepository;
    public final Provider<TimelineRepository> timelineRepository;

    public ProfileViewModelProvider(Provider<StatusDao> statusDao, Provider<AppDatabase> appDatabase, Provider<StatusRepository> statusRepository, Provider<TimelineRepository> timelineRepository) {
        this.statusDao = statusDao;
        this.appDatabase = appDatabase;
        this.statusRepository = statusRepository;
        this.timelineRepository = timelineRepository;
    }

    @Override
    public ProfileViewModel get() {
        // The providers are read in constructor parameter order. The TimelineRepository provider
        // may build its own repository with separate DAO and database lookups. The
        // ProfileViewModel's direct fields and its repository's fields are therefore the same
        // objects only if those providers return shared instances.
        return new ProfileViewModel(statusDao.get(), appDatabase.get(), statusRepository.get(), timelineRepository.get());
    }
}
