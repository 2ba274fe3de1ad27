/*
 * A ViewModel that holds the status repository and status DAO passed to its constructor, exposing
 * both as public final fields.
 */
package app.ui.timeline;

import androidx.lifecycle.ViewModel;
import app.data.StatusDao;
import app.network.StatusRepository;

public class TimelineViewModel extends ViewModel {
    public final StatusRepository statusRepository;
    public final StatusDao statusDao;

    /**
     * Stores both arguments exactly as given, so each instance keeps the same references for its
     * whole life.
     */
    public TimelineViewModel(StatusRepository statusRepository, StatusDao statusDao) {
        this.statusRepository = statusRepository;
        this.statusDao = statusDao;
    }
}
