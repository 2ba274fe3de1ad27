/*
 * On every get(), makes a new DetailActivityInjectorFactory as an inner object of the given
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class DetailActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public DetailActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new DetailActivityInjectorFactory(null);
    }
}
