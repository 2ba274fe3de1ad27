/*
 * A ViewModel that holds four collaborators given at construction: the DAO, the database itself,
 * the network repository, and a TimelineRepository built over those same three kinds of object.
 * All four fields are final.
 */
package app.ui.profile;

import androidx.lifecycle.ViewModel;
import app.data.StatusDao;
import app.network.StatusRepository;
import at.connyduck.pixelcat.db.AppDatabase;

public class ProfileViewModel extends ViewModel {
    public final StatusDao statusDao;
    public final AppDatabase appDatabase;
    public final StatusRepository statusRepository;
    public final TimelineRepository timelineRepository;

    public ProfileViewModel(StatusDao statusDao, AppDatabase appDatabase, StatusRepository statusRepository, TimelineRepository timelineRepository) {
        this.statusDao = statusDao;
        this.appDatabase = appDatabase;
        this.statusRepository = statusRepository;
        this.timelineRepository = timelineRepository;
    }
}
