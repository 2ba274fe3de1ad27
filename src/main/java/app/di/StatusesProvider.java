package app.di;

public class StatusesProvider implements m.a.a<Object> {

    public final AppComponent.MainActivitySubcomponent provider;

    public StatusesProvider(AppComponent.MainActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Every call builds a new injector bound to this MainActivitySubcomponent.
        return provider.new StatusesInjector(null);
    }
}
