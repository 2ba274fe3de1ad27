/*
 * Returns the application as a Context on each get(), passing the Application from its provider
 * through AppModule.provideContext, which returns that same object.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
    public final AppModule module;
    public final Provider<Application> application;

    public ContextProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public Context get() {
        return module.provideContext(application.get());
    }
}
