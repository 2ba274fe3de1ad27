/*
 * Supplies a StatusDao on each get(): it fetches the AppDatabase from its provider at that moment
 * and hands it to AppModule.provideStatusDao.
 */
package app.di;

import app.data.StatusDao;
import at.connyduck.pixelcat.db.AppDatabase;
import javax.inject.Provider;

public final class StatusRepositoryModule implements Provider<StatusDao> {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabase;

    public StatusRepositoryModule(AppModule module, Provider<AppDatabase> appDatabase) {
        this.module = module;
        this.appDatabase = appDatabase;
    }

    @Override
    public StatusDao get() {
        return module.provideStatusDao(appDatabase.get());
    }
}
