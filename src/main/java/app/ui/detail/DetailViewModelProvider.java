/*
 * The Context and the DAO are fetched from their providers on every get(). Each DetailViewModel
 * therefore gets whatever those providers return at that moment, not values captured when this
 * provider was made.
 */
package app.ui.detail;

import android.content.Context;
import app.data.StatusDao;
import javax.inject.Provider;

/**
 * Builds a new DetailViewModel on every call, over the shared dependencies it is given.
 */
public final class DetailViewModelProvider implements Provider<DetailViewModel> {
    public final Provider<Context> context;
    public final Provider<StatusDao> statusDao;

    public DetailViewModelProvider(Provider<Context> context, Provider<StatusDao> statusDao) {
        this.context = context;
        this.statusDao = statusDao;
    }

    @Override
    public DetailViewModel get() {
        return new DetailViewModel(context.get(), statusDao.get());
    }
}
