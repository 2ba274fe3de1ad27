/*
 * Each get() call asks the given AppComponent for a new SettingsActivitySubcomponentFactory,
 * created as an inner instance of that component.
 */
package app.di;

import javax.inject.Provider;

public class SettingsActivityProvider implements Provider<Object> {

    public final AppComponent provider;

    public SettingsActivityProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new SettingsActivitySubcomponentFactory(null);
    }
}
