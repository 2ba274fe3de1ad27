/*
 * Each get call builds a new MainStatusesInjectorFactory as an inner instance of the stored
 * MainActivitySubcomponent and passes null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class StatusesProvider implements Provider<Object> {

    public final AppComponent.MainActivitySubcomponent provider;

    public StatusesProvider(AppComponent.MainActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new MainStatusesInjectorFactory(null);
    }
}
