/*
 * On every get(), makes a new AboutActivityInjectorFactory as an inner object of the given
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class AboutActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public AboutActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new AboutActivityInjectorFactory(null);
    }
}
