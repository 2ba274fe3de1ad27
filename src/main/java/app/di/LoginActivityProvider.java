/*
 * On every get(), makes a new LoginActivityInjectorFactory as an inner object of the given
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class LoginActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public LoginActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new LoginActivityInjectorFactory(null);
    }
}
