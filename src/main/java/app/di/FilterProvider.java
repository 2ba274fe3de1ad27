/*
 * On every get(), makes a new SettingsAccountsInjectorFactory as an inner object of the given
 * settings activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class FilterProvider implements Provider<Object> {

    public final AppComponent.SettingsActivitySubcomponent provider;

    public FilterProvider(AppComponent.SettingsActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new SettingsAccountsInjectorFactory(null);
    }
}
