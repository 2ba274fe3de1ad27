/*
 * A ViewModel subclass, not a factory: it creates nothing and only keeps the four collaborators
 * passed to its constructor in final fields. Its TimelineRepository is built over the same three
 * kinds of dependency that it also holds directly.
 */
package app.ui.profile.viewmodel;

import androidx.lifecycle.ViewModel;
import app.data.StatusDao;
import app.network.StatusRepository;
import app.ui.profile.TimelineRepository;
import at.connyduck.pixelcat.db.AppDatabase;

/**
 * Kept in the view model map beside the screens' view models, over the shared repositories and DAO.
 */
public class ViewModelFactory extends ViewModel {
    public final StatusRepository statusRepository;
    public final AppDatabase appDatabase;
    public final StatusDao statusDao;
    public final TimelineRepository timelineRepository;

    public ViewModelFactory(StatusRepository statusRepository, AppDatabase appDatabase, StatusDao statusDao, TimelineRepository timelineRepository) {
        this.statusRepository = statusRepository;
        this.appDatabase = appDatabase;
        this.statusDao = statusDao;
        this.timelineRepository = timelineRepository;
    }
}
