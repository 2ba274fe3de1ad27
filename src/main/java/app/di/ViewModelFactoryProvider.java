/*
 * Builds a new AppViewModelFactory on each get() and hands it the map from view model class to
 * that view model's provider. The map is read from its own provider at call time, not when this
 * provider is built.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider<AppViewModelFactory> {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModels;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModels) {
        this.viewModels = viewModels;
    }

    @Override
    public AppViewModelFactory get() {
        return new AppViewModelFactory(viewModels.get());
    }
}
