package app.ui.timeline;

import app.data.StatusDao;
import app.network.StatusRepository;
import javax.inject.Provider;

/**
 * Builds a new TimelineViewModel on every call, over the shared dependencies it is given.
 */
public final class TimelineViewModelProvider implements Provider<TimelineViewModel> {
    public final Provider<StatusRepository> statusRepository;
    public final Provider<StatusDao> statusDao;

    public TimelineViewModelProvider(Provider<StatusRepository> statusRepository, Provider<StatusDao> statusDao) {
        this.statusRepository = statusRepository;
        this.statusDao = statusDao;
    }

    @Override
    public TimelineViewModel get() {
        return new TimelineViewModel(statusRepository.get(), statusDao.get());
    }
}
