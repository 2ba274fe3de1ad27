/*
 * Reads its three providers on every get() and builds a fresh TimelineRepository from what they
 * return. Nothing is cached between calls.
 */
package app.ui.profile;

import app.data.StatusDao;
import app.network.StatusRepository;
import at.connyduck.pixelcat.db.AppDatabase;
import javax.inject.Provider;

/**
 * Builds a new TimelineRepository on every call, over the shared dependencies it is given.
 */
public final class TimelineRepositoryProvider implements Provider<TimelineRepository> {
    public final Provider<StatusRepository> statusRepository;
    public final Provider<AppDatabase> appDatabase;
    public final Provider<StatusDao> statusDao;

    public TimelineRepositoryProvider(Provider<StatusRepository> statusRepository, Provider<AppDatabase> appDatabase, Provider<StatusDao> statusDao) {
        this.statusRepository = statusRepository;
        this.appDatabase = appDatabase;
        this.statusDao = statusDao;
    }

    @Override
    public TimelineRepository get() {
        // The arguments are fetched in the order repository, database, DAO, which matches the
        // TimelineRepository constructor. Swapping two would not compile, because the types
        // differ.
        return new TimelineRepository(statusRepository.get(), appDatabase.get(), statusDao.get());
    }
}
