/*
 * On every get(), makes a new LicenseActivityInjectorFactory as an inner object of the given
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class LicenseActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public LicenseActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new LicenseActivityInjectorFactory(null);
    }
}
