/*
 * On every get(), makes a new MainActivitySubcomponentFactory as an inner object of the given
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class ActivityFactoryProvider implements Provider<Object> {

    public final AppComponent provider;

    public ActivityFactoryProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new MainActivitySubcomponentFactory(null);
    }
}
