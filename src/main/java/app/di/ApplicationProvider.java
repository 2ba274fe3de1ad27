/*
 * Returns the application as an Application, passing it from the wrapped provider through
 * AppModule.provideApplication, which returns that same object.
 */
package app.di;

import android.app.Application;
import at.connyduck.pixelcat.PixelcatApplication;
import javax.inject.Provider;

public final class ApplicationProvider implements Provider<Application> {
    public final AppModule module;
    public final Provider<PixelcatApplication> application;

    public ApplicationProvider(AppModule module, Provider<PixelcatApplication> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public Application get() {
        return module.provideApplication(application.get());
    }
}
