/*
 * Groups the network repository, the Room database and the status DAO into one object, held in
 * final fields. Callers such as ProfileViewModel can then take a single dependency.
 */
package app.ui.profile;

import app.data.StatusDao;
import app.network.StatusRepository;
import at.connyduck.pixelcat.db.AppDatabase;

public final class TimelineRepository {
    public final StatusRepository statusRepository;
    public final AppDatabase appDatabase;
    public final StatusDao statusDao;

    public TimelineRepository(StatusRepository statusRepository, AppDatabase appDatabase, StatusDao statusDao) {
        this.statusRepository = statusRepository;
        this.appDatabase = appDatabase;
        this.statusDao = statusDao;
    }
}
