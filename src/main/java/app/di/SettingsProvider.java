package app.di;

public class SettingsProvider implements m.a.a<Object> {

    public final AppComponent.SettingsActivitySubcomponent provider;

    public SettingsProvider(AppComponent.SettingsActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Every call builds a new injector bound to this SettingsActivitySubcomponent.
        return provider.new SettingsInjector(null);
    }
}
