/*
 * Reads its four providers on every get(), in constructor order, and returns a new
 * ViewModelFactory. The TimelineRepository is itself built from the repository, database and DAO.
 * A single get() can therefore fetch those three twice, once directly and once inside the
 * TimelineRepository provider, if that provider builds a fresh repository.
 */
package app.ui.profile.viewmodel;

import app.data.StatusDao;
import app.network.StatusRepository;
import app.ui.profile.TimelineRepository;
import at.connyduck.pixelcat.db.AppDatabase;
import javax.inject.Provider;

/**
 * Builds a new ViewModelFactory on every call, over the shared dependencies it is given.
 */
public final class ViewModelFactoryImpl implements Provider<ViewModelFactory> {
    public final Provider<StatusRepository> statusRepository;
    public final Provider<AppDatabase> appDatabase;
    public final Provider<StatusDao> statusDao;
    public final Provider<TimelineRepository> timelineRepository;

    public ViewModelFactoryImpl(Provider<StatusRepository> statusRepository, Provider<AppDatabase> appDatabase, Provider<StatusDao> statusDao, Provider<TimelineRepository> timelineRepository) {
        this.statusRepository = statusRepository;
        this.appDatabase = appDatabase;
        this.statusDao = statusDao;
        this.timelineRepository = timelineRepository;
    }

    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(statusRepository.get(), appDatabase.get(), statusDao.get(), timelineRepository.get());
    }
}
