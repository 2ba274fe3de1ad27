/*
 * On every get(), makes a new LoginWebViewActivityInjectorFactory as an inner object of the given
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class LoginWebViewActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public LoginWebViewActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new LoginWebViewActivityInjectorFactory(null);
    }
}
