package app.di;

public class SearchProvider implements m.a.a<Object> {

    public final AppComponent.ProfileActivitySubcomponent provider;

    public SearchProvider(AppComponent.ProfileActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Every call builds a new injector bound to this ProfileActivitySubcomponent.
        return provider.new SearchInjector(null);
    }
}
