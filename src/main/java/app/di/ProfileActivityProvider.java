/*
 * On every get(), makes a new ProfileActivitySubcomponentFactory as an inner object of the given
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class ProfileActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public ProfileActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new ProfileActivitySubcomponentFactory(null);
    }
}
