/*
 * A ViewModel that holds the DAO, the Room database and the network repository given at
 * construction, in final fields. Unlike ProfileViewModel, it takes no TimelineRepository.
 */
package app.ui.settings;

import androidx.lifecycle.ViewModel;
import app.data.StatusDao;
import app.network.StatusRepository;
import at.connyduck.pixelcat.db.AppDatabase;

public class SettingsViewModel extends ViewModel {
    public final StatusDao statusDao;
    public final AppDatabase appDatabase;
    public final StatusRepository statusRepository;

    public SettingsViewModel(StatusDao statusDao, AppDatabase appDatabase, StatusRepository statusRepository) {
        this.statusDao = statusDao;
        this.appDatabase = appDatabase;
        this.statusRepository = statusRepository;
    }
}
