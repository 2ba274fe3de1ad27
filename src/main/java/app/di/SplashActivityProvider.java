/*
 * Each get() call asks the given AppComponent for a new SplashActivityInjectorFactory, created as
 * an inner instance of that component.
 */
package app.di;

import javax.inject.Provider;

public class SplashActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public SplashActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new SplashActivityInjectorFactory(null);
    }
}
