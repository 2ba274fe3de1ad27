/*
 * On every get(), makes a new ComposeActivityInjectorFactory as an inner object of the given
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class ComposeActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public ComposeActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new ComposeActivityInjectorFactory(null);
    }
}
