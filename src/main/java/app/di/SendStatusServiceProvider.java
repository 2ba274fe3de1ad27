/*
 * Each get() call asks the given AppComponent for a new SendStatusServiceInjectorFactory, created
 * as an inner instance of that component.
 */
package app.di;

import javax.inject.Provider;

public class SendStatusServiceProvider implements Provider<Object> {

    public final AppComponent provider;

    public SendStatusServiceProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new SendStatusServiceInjectorFactory(null);
    }
}
