/*
 * Builds a database on each get(). It takes the application from its provider and passes it
 * through provideApplication and then provideDatabase, so every call runs a new Room build.
 */
package app.di;

import at.connyduck.pixelcat.PixelcatApplication;
import at.connyduck.pixelcat.db.AppDatabase;
import javax.inject.Provider;

public final class AppDatabaseProvider implements Provider<AppDatabase> {
    public final AppModule module;
    public final Provider<PixelcatApplication> application;

    public AppDatabaseProvider(AppModule module, Provider<PixelcatApplication> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public AppDatabase get() {
        return module.provideDatabase(module.provideApplication(application.get()));
    }
}
