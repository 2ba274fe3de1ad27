package app.di;

public class AccountsProvider implements m.a.a<Object> {

    public final AppComponent.MainActivitySubcomponent provider;

    public AccountsProvider(AppComponent.MainActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Every call builds a new injector bound to this MainActivitySubcomponent.
        return provider.new AccountsInjector(null);
    }
}
