/*
 * Builds the app's object graph with Dagger provider types and hands out objects whenever the
 * application, an activity, a fragment or the send-status service is injected. The constructor
 * wires providers in dependency order. The chain runs from the application instance through the
 * database, status DAO, HTTP client, Moshi, Retrofit and status repository, up to the view-model
 * map and the shared view-model factory. Providers wrapped in DoubleCheck keep one instance for
 * the component's life. Each inject casts its argument and fills public fields, and all but the
 * service's injector store a fresh dispatching injector keyed by target class. The main, settings
 * and profile activities get nested subcomponents whose maps add four fragment entries to the
 * eleven shared ones.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.data.StatusDao;
import app.network.StatusRepository;
import app.ui.compose.ComposeViewModel;
import app.ui.compose.ComposeViewModelProvider;
import app.ui.detail.DetailViewModel;
import app.ui.detail.DetailViewModelProvider;
import app.ui.login.LoginViewModel;
import app.ui.login.LoginViewModelProvider;
import app.ui.login.StatusesFragment;
import app.ui.preferences.PreferenceStore;
import app.ui.profile.ProfileViewModel;
import app.ui.profile.ProfileViewModelProvider;
import app.ui.profile.TimelineFragment;
import app.ui.profile.TimelineRepository;
import app.ui.profile.TimelineRepositoryProvider;
import app.ui.profile.viewmodel.ViewModelFactory;
import app.ui.profile.viewmodel.ViewModelFactoryImpl;
import app.ui.settings.AccountsFragment;
import app.ui.settings.SettingsViewModel;
import app.ui.settings.SettingsViewModelProvider;
import app.ui.tag.MentionsFragment;
import app.ui.tag.TagViewModelFactory;
import app.ui.tag.TagViewModel;
import app.ui.timeline.TimelineViewModel;
import app.ui.timeline.TimelineViewModelProvider;

import at.connyduck.pixelcat.PixelcatApplication;
import at.connyduck.pixelcat.components.about.AboutActivity;
import at.connyduck.pixelcat.components.about.licenses.LicenseActivity;
import at.connyduck.pixelcat.components.compose.ComposeActivity;
import at.connyduck.pixelcat.components.compose.SendStatusService;
import at.connyduck.pixelcat.components.login.LoginActivity;
import at.connyduck.pixelcat.components.login.LoginWebViewActivity;
import at.connyduck.pixelcat.components.main.MainActivity;
import at.connyduck.pixelcat.components.profile.ProfileActivity;
import at.connyduck.pixelcat.components.settings.SettingsActivity;
import at.connyduck.pixelcat.components.splash.SplashActivity;
import at.connyduck.pixelcat.components.timeline.detail.DetailActivity;
import at.connyduck.pixelcat.db.AppDatabase;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The component is itself an AndroidInjector, so the application object is filled through inject
 * below. Its public provider fields are read directly by the nested injector classes, which are
 * non-static inner classes and reach them through the enclosing instance.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * Serves as the Context for providePreferences and as the second argument of every
     * PreferenceStore built by providePreferenceStore.
     */
    public final PixelcatApplication application;

    public final AppModule appModule;

    /**
     * These eleven fields are the values createActivityInjectors maps from activity and service
     * classes. The dispatching injector picks one by the runtime class of the object being
     * injected.
     */
    public Provider<Object> mainInjectorProvider;

    public Provider<Object> loginInjectorProvider;

    public Provider<Object> settingsInjectorProvider;

    public Provider<Object> licenseInjectorProvider;

    public Provider<Object> aboutInjectorProvider;

    public Provider<Object> splashInjectorProvider;

    public Provider<Object> profileInjectorProvider;

    public Provider<Object> composeInjectorProvider;

    public Provider<Object> detailInjectorProvider;

    public Provider<Object> loginWebViewInjectorProvider;

    public Provider<Object> sendStatusInjectorProvider;

    /**
     * InstanceFactory returns the one application object passed in on every get, so the
     * application can be a dependency like any other provider.
     */
    public Provider<PixelcatApplication> applicationProvider;

    /**
     * DoubleCheck-wrapped, so the database is built lazily on the first get and the same instance
     * is returned afterwards to every provider that depends on it.
     */
    public Provider<AppDatabase> appDatabase;

    /**
     * One DAO per component, shared by the HTTP client, view models and repositories. It is also
     * written directly into the splash activity, the statuses fragments and the send-status
     * service.
     */
    public Provider<StatusDao> statusDao;

    /**
     * The single client built on first get; inject also pushes this same instance into the
     * application.
     */
    public Provider<OkHttpClient> httpClient;

    /**
     * Holds the Moshi instance that retrofit is built with, cached after its first creation.
     */
    public Provider<Moshi> apiService;

    public Provider<Retrofit> retrofit;

    /**
     * Built from the cached Retrofit, so every holder of this repository shares one Retrofit and
     * one HTTP client.
     */
    public Provider<StatusRepository> statusRepository;

    /**
     * The view-model providers below are not wrapped in DoubleCheck, so whether two gets return
     * the same object is decided by those provider classes, not by this component.
     */
    public Provider<ComposeViewModel> composeViewModelProvider;

    public Provider<TimelineViewModel> timelineViewModelProvider;

    /**
     * Wrapped in DoubleCheck, so the profile view model and the ViewModelFactory entry share one
     * timeline repository.
     */
    public Provider<TimelineRepository> timelineRepositoryProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Derived from applicationProvider through appModule and feeding only contextHolder, which in
     * turn feeds only the detail view model.
     */
    public Provider<Application> applicationHolder;

    public Provider<Context> contextHolder;

    public Provider<DetailViewModel> detailViewModelProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Maps each ViewModel class to the provider that creates it; viewModelFactory is built over
     * this map.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    /**
     * One AppViewModelFactory shared by every activity and fragment that receives a
     * viewModelFactory field.
     */
    public Provider<AppViewModelFactory> viewModelFactory;

    public AppComponent(
            AppModule appModule,
            NetworkModule networkModule,
            PixelcatApplication pixelcatApplication,
            ActivityFactoryProvider activityFactory) {

        // Both fields are set before any provider is built; providePreferences and
        // providePreferenceStore read application.
        this.application = pixelcatApplication;
        this.appModule = appModule;

        // Each injector provider takes the component itself. Later, createActivityInjectors puts
        // these providers into its class-keyed map.
        mainInjectorProvider = new ActivityFactoryProvider(this);
        loginInjectorProvider = new LoginActivityProvider(this);
        settingsInjectorProvider = new SettingsActivityProvider(this);
        licenseInjectorProvider = new LicenseActivityProvider(this);
        aboutInjectorProvider = new AboutActivityProvider(this);
        splashInjectorProvider = new SplashActivityProvider(this);
        profileInjectorProvider = new ProfileActivityProvider(this);
        composeInjectorProvider = new ComposeActivityProvider(this);
        detailInjectorProvider = new DetailActivityProvider(this);
        loginWebViewInjectorProvider = new LoginWebViewActivityProvider(this);
        sendStatusInjectorProvider = new SendStatusServiceProvider(this);
        // The assignments from here on depend on order: each provider constructor receives the
        // provider objects held in the fields at that moment. If a dependency were assigned later,
        // its field would still be null when passed.
        applicationProvider = InstanceFactory.create(pixelcatApplication);
        // DoubleCheck.provider gives lazy, at-most-once creation: the first get runs the wrapped
        // provider and later gets return the stored result. The chain continues in dependency
        // order: database, then DAO, then client and Moshi, then Retrofit, then repository.
        appDatabase = DoubleCheck.provider(new AppDatabaseProvider(appModule, applicationProvider));
        statusDao = DoubleCheck.provider(new StatusRepositoryModule(appModule, appDatabase));
        // The HTTP client is built from the network module and the DAO provider, so the DAO field
        // must already be set.
        httpClient = DoubleCheck.provider(new HttpClientProvider(networkModule, statusDao));
        apiService = DoubleCheck.provider(new ApiServiceProvider(networkModule));
        // Needs both httpClient and apiService, which are assigned on the two lines above.
        retrofit = DoubleCheck.provider(new RetrofitProvider(networkModule, httpClient, apiService));
        statusRepository = DoubleCheck.provider(new StatusRepositoryProvider(networkModule, retrofit));
        // This view model and the ones that follow read statusRepository and statusDao, so they
        // must come after those fields are set.
        composeViewModelProvider =
                new ComposeViewModelProvider(
                        statusRepository, statusDao);
        timelineViewModelProvider =
                new TimelineViewModelProvider(
                        statusRepository, statusDao);
        // Takes the database provider as well as the DAO and repository providers.
        timelineRepositoryProvider =
                DoubleCheck.provider(
                        new TimelineRepositoryProvider(
                                statusRepository, appDatabase, statusDao));
        // Receives the cached timeline repository provider assigned just above, so it must follow
        // it.
        profileViewModelProvider =
                new ProfileViewModelProvider(
                        statusDao, appDatabase, statusRepository, timelineRepositoryProvider);
        settingsViewModelProvider =
                new SettingsViewModelProvider(statusDao, appDatabase, statusRepository);
        loginViewModelProvider =
                new LoginViewModelProvider(statusRepository, statusDao);
        // The context is derived from the application through the module, and only the detail view
        // model below needs it.
        applicationHolder = new ApplicationProvider(appModule, applicationProvider);
        contextHolder = new ContextProvider(appModule, applicationHolder);
        detailViewModelProvider =
                new DetailViewModelProvider(
                        contextHolder, statusDao);
        // ViewModelFactoryImpl is itself used as a provider and is registered in the map under
        // ViewModelFactory.class.
        viewModelFactoryProvider =
                new ViewModelFactoryImpl(
                        statusRepository,
                        appDatabase,
                        statusDao,
                        timelineRepositoryProvider);
        // builder(8) sizes the map for exactly the eight puts that follow; adding a view model
        // means a new put and a larger count. The raw Provider casts let providers typed to
        // concrete view models sit under the map's Provider<ViewModel> value type. TagViewModel's
        // entry is a static shared provider instance rather than one built here.
        viewModelMapProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8)
                        .put(ComposeViewModel.class, (Provider) composeViewModelProvider)
                        .put(TimelineViewModel.class, (Provider) timelineViewModelProvider)
                        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
                        .put(TagViewModel.class, (Provider) TagViewModelFactory.InstanceHolder.INSTANCE)
                        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
                        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                        .put(DetailViewModel.class, (Provider) detailViewModelProvider)
                        .put(ViewModelFactory.class, (Provider) viewModelFactoryProvider)
                        .build();
        // Built last because it wraps the finished map provider; DoubleCheck makes one factory for
        // the whole component.
        viewModelFactory = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelMapProvider));
    }

    /**
     * Throws ClassCastException for anything other than the application. The application gets a
     * new dispatching injector, a new preference store and the cached HTTP client, which is
     * created here if no earlier get has built it.
     */
    @Override
    public void inject(Object instance) {
        PixelcatApplication application = (PixelcatApplication) instance;
        application.activityInjector = createActivityInjectors();
        application.preferenceStore = providePreferenceStore();
        application.httpClient = httpClient.get();
    }

    /**
     * A new PreferenceStore is built on every call, wrapping preferences from providePreferences
     * and the application. Preconditions.checkNotNull throws a NullPointerException with the given
     * message if application is null.
     */
    public final PreferenceStore providePreferenceStore() {
        SharedPreferences preferences = providePreferences();
        PixelcatApplication application = this.application;
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return new PreferenceStore(preferences, application);
    }

    /**
     * Each call builds a new map and a new DispatchingAndroidInjector, so each caller stores its
     * own injector. With all eleven entries, injecting a SplashActivity looks up
     * SplashActivity.class and reaches splashInjectorProvider. A class not in the map is not
     * handled by this dispatcher.
     */
    public final DispatchingAndroidInjector<Object> createActivityInjectors() {
        // The expected size of 11 matches the eleven puts, so the LinkedHashMap is sized for them
        // up front and keeps insertion order.
        HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
        map.put(MainActivity.class, mainInjectorProvider);
        map.put(LoginActivity.class, loginInjectorProvider);
        map.put(SettingsActivity.class, settingsInjectorProvider);
        map.put(LicenseActivity.class, licenseInjectorProvider);
        map.put(AboutActivity.class, aboutInjectorProvider);
        map.put(SplashActivity.class, splashInjectorProvider);
        map.put(ProfileActivity.class, profileInjectorProvider);
        map.put(ComposeActivity.class, composeInjectorProvider);
        map.put(DetailActivity.class, detailInjectorProvider);
        map.put(LoginWebViewActivity.class, loginWebViewInjectorProvider);
        map.put(SendStatusService.class, sendStatusInjectorProvider);
        // With eleven puts the map is never empty here, so the unmodifiable wrapper is taken and
        // later put calls on it throw UnsupportedOperationException.
        Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // The second map passed to the dispatcher, keyed by class name, has no entries, so
        // dispatch depends only on the class-keyed map.
        Map map2 = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
    }

    /**
     * Opens the preference file named after the package plus "_preferences"; for a package "a.b"
     * that is "a.b_preferences". This is the same name Android's PreferenceManager uses for
     * default preferences, so both paths read one file. Mode 0 is Context.MODE_PRIVATE.
     */
    public final SharedPreferences providePreferences() {
        Context context = this.application;
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }

    /**
     * Each create call builds a new MainActivitySubcomponent. The four fragment provider fields
     * therefore belong to one activity instance.
     */
    public final class MainActivitySubcomponentFactory implements AndroidInjector.Factory {
      public MainActivitySubcomponentFactory(ActivityFactoryProvider activityFactory) {
      }

      @java.lang.Override
      public AndroidInjector create(Object instance) {
        // Throws ClassCastException if the dispatcher hands over anything other than a
        // MainActivity.
        final MainActivity mainActivityInstance = (MainActivity) instance;
        return new MainActivitySubcomponent(mainActivityInstance, null);
      }
    }

    /**
     * A non-static inner class, so it reads the outer component's providers, viewModelFactory and
     * statusDao directly. It adds its own four fragment providers, initialized with this
     * subcomponent as their argument.
     */
    public final class MainActivitySubcomponent implements AndroidInjector {
        /**
         * Field initializers run before the constructor body, and this here is the subcomponent,
         * not the outer component.
         */
        public Provider<Object> mainTimelineInjectorProvider =
                new TimelineProvider(this);

        public Provider<Object> mainMentionsInjectorProvider =
                new MentionsProvider(this);

        public Provider<Object> mainAccountsInjectorProvider =
                new AccountsProvider(this);

        public Provider<Object> mainStatusesInjectorProvider =
                new StatusesProvider(this);

        public MainActivitySubcomponent(MainActivity instance, ActivityFactoryProvider activityFactory) {
        }

        /**
         * The activity's androidInjector comes from this subcomponent's own
         * createActivityInjectors, with 15 entries. Fragments injected through it are therefore
         * served by the four fragment providers below. The preference store and view-model factory
         * come from the outer component.
         */
        @Override
        public void inject(Object instance) {
            MainActivity mainActivity = (MainActivity) instance;
            mainActivity.androidInjector = createActivityInjectors();
            mainActivity.preferenceStore = providePreferenceStore();
            mainActivity.viewModelFactory = viewModelFactory.get();
            statusDao.get();
        }

        /**
         * createActivityInjectors here resolves to the innermost enclosing declaration,
         * MainActivitySubcomponent's version. A fragment injected through this fragment's injector
         * therefore sees the same 15-entry map.
         */
        public final class MainTimelineInjector implements AndroidInjector {
            public MainTimelineInjector(TimelineFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                TimelineFragment timelineFragment = (TimelineFragment) instance;
                timelineFragment.androidInjector = createActivityInjectors();
                timelineFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        /**
         * Builds a new injector for each TimelineFragment passed in; the cast throws
         * ClassCastException for other types.
         */
        public final class MainTimelineInjectorFactory implements AndroidInjector.Factory {
            public MainTimelineInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final TimelineFragment timelineFragmentInstance = (TimelineFragment) instance;
                return new MainTimelineInjector(timelineFragmentInstance);
            }
        }

        /**
         * Same pattern as the timeline injector, applied to MentionsFragment: a 15-entry
         * dispatcher plus the shared view-model factory.
         */
        public final class MainMentionsInjector implements AndroidInjector {
            public MainMentionsInjector(MentionsFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                MentionsFragment mentionsFragment = (MentionsFragment) instance;
                mentionsFragment.androidInjector = createActivityInjectors();
                mentionsFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class MainMentionsInjectorFactory implements AndroidInjector.Factory {
            public MainMentionsInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final MentionsFragment mentionsFragmentInstance = (MentionsFragment) instance;
                return new MainMentionsInjector(mentionsFragmentInstance);
            }
        }

        /**
         * Fills AccountsFragment with this subcomponent's dispatcher and the shared view-model
         * factory.
         */
        public final class MainAccountsInjector implements AndroidInjector {
            public MainAccountsInjector(AccountsFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                AccountsFragment accountsFragment = (AccountsFragment) instance;
                accountsFragment.androidInjector = createActivityInjectors();
                accountsFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class MainAccountsInjectorFactory implements AndroidInjector.Factory {
            public MainAccountsInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final AccountsFragment accountFragmentInstance = (AccountsFragment) instance;
                return new MainAccountsInjector(accountFragmentInstance);
            }
        }

        /**
         * StatusesFragment is the only fragment here that also receives the DAO.
         */
        public final class MainStatusesInjector implements AndroidInjector {
            public MainStatusesInjector(StatusesFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                StatusesFragment statusesFragment = (StatusesFragment) instance;
                statusesFragment.androidInjector = createActivityInjectors();
                // The same cached DAO instance that the service, the splash activity and the view
                // models use.
                statusesFragment.statusDao = statusDao.get();
                statusesFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class MainStatusesInjectorFactory implements AndroidInjector.Factory {
            public MainStatusesInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final StatusesFragment statusesFragmentInstance = (StatusesFragment) instance;
                return new MainStatusesInjector(statusesFragmentInstance);
            }
        }

        /**
         * Holds the eleven outer activity and service entries plus four fragment entries, which is
         * why the expected size is 15. Keys are all distinct, so no put overwrites another. The
         * settings and profile subcomponents use the same four fragment keys with their own
         * providers, so a fragment's injector depends on which activity's subcomponent built the
         * dispatcher.
         */
        public final DispatchingAndroidInjector<Object> createActivityInjectors() {
            HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(15);
            map.put(MainActivity.class, mainInjectorProvider);
            map.put(LoginActivity.class, loginInjectorProvider);
            map.put(SettingsActivity.class, settingsInjectorProvider);
            map.put(LicenseActivity.class, licenseInjectorProvider);
            map.put(AboutActivity.class, aboutInjectorProvider);
            map.put(SplashActivity.class, splashInjectorProvider);
            map.put(ProfileActivity.class, profileInjectorProvider);
            map.put(ComposeActivity.class, composeInjectorProvider);
            map.put(DetailActivity.class, detailInjectorProvider);
            map.put(LoginWebViewActivity.class, loginWebViewInjectorProvider);
            map.put(SendStatusService.class, sendStatusInjectorProvider);
            // Fragment entries point at this subcomponent's providers, not at any outer field.
            map.put(TimelineFragment.class, mainTimelineInjectorProvider);
            map.put(MentionsFragment.class, mainMentionsInjectorProvider);
            map.put(AccountsFragment.class, mainAccountsInjectorProvider);
            map.put(StatusesFragment.class, mainStatusesInjectorProvider);
            // Never empty with fifteen puts, so the read-only wrapper is always used.
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }
    }

    /**
     * Builds a plain injector with no nested map, so LoginActivity dispatches with the outer
     * eleven-entry map.
     */
    public final class LoginActivityInjectorFactory implements AndroidInjector.Factory {
        public LoginActivityInjectorFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final LoginActivity loginActivityInstance = (LoginActivity) instance;
            return new LoginActivityInjector(loginActivityInstance);
        }
    }

    /**
     * LoginActivity gets the dispatcher, a new preference store and the shared view-model factory.
     */
    public final class LoginActivityInjector implements AndroidInjector {
        public LoginActivityInjector(LoginActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            LoginActivity loginActivity = (LoginActivity) instance;
            loginActivity.androidInjector = createActivityInjectors();
            loginActivity.preferenceStore = providePreferenceStore();
            loginActivity.viewModelFactory = viewModelFactory.get();
        }
    }

    /**
     * Each create call makes a new SettingsActivitySubcomponent with its own fragment providers.
     */
    public final class SettingsActivitySubcomponentFactory implements AndroidInjector.Factory {
        public SettingsActivitySubcomponentFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final SettingsActivity settingsActivityInstance = (SettingsActivity) instance;
            return new SettingsActivitySubcomponent(settingsActivityInstance, null);
        }
    }

    /**
     * Reuses the four fragment field names from the main subcomponent but fills them with
     * different provider classes, each built with this subcomponent.
     */
    public final class SettingsActivitySubcomponent implements AndroidInjector {
        public Provider<Object> settingsTimelineInjectorProvider =
                new SettingsProvider(this);

        public Provider<Object> settingsMentionsInjectorProvider =
                new TagProvider(this);

        public Provider<Object> settingsAccountsInjectorProvider =
                new FilterProvider(this);

        public Provider<Object> settingsStatusesInjectorProvider =
                new GroupProvider(this);

        public SettingsActivitySubcomponent(SettingsActivity instance, ActivityFactoryProvider activityFactory) {
        }

        /**
         * The activity gets no view-model factory, but it gets both a PreferenceStore and the raw
         * SharedPreferences. Both are backed by the same package-named preference file.
         */
        @Override
        public void inject(Object instance) {
            SettingsActivity settingsActivity = (SettingsActivity) instance;
            settingsActivity.androidInjector = createActivityInjectors();
            settingsActivity.preferenceStore = providePreferenceStore();
            settingsActivity.sharedPreferences = providePreferences();
        }

        /**
         * createActivityInjectors resolves to SettingsActivitySubcomponent's version, so this
         * fragment receives the settings dispatcher.
         */
        public final class SettingsTimelineInjector implements AndroidInjector {
            public SettingsTimelineInjector(TimelineFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                TimelineFragment timelineFragment = (TimelineFragment) instance;
                timelineFragment.androidInjector = createActivityInjectors();
                timelineFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        /**
         * One injector per TimelineFragment; the cast rejects other types with ClassCastException.
         */
        public final class SettingsTimelineInjectorFactory implements AndroidInjector.Factory {
            public SettingsTimelineInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final TimelineFragment timelineFragmentInstance = (TimelineFragment) instance;
                return new SettingsTimelineInjector(timelineFragmentInstance);
            }
        }

        /**
         * Fills MentionsFragment with the settings dispatcher and the shared view-model factory.
         */
        public final class SettingsMentionsInjector implements AndroidInjector {
            public SettingsMentionsInjector(MentionsFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                MentionsFragment mentionsFragment = (MentionsFragment) instance;
                mentionsFragment.androidInjector = createActivityInjectors();
                mentionsFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class SettingsMentionsInjectorFactory implements AndroidInjector.Factory {
            public SettingsMentionsInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final MentionsFragment mentionsFragmentInstance = (MentionsFragment) instance;
                return new SettingsMentionsInjector(mentionsFragmentInstance);
            }
        }

        /**
         * Fills AccountsFragment with the settings dispatcher and the shared view-model factory.
         */
        public final class SettingsAccountsInjector implements AndroidInjector {
            public SettingsAccountsInjector(AccountsFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                AccountsFragment accountsFragment = (AccountsFragment) instance;
                accountsFragment.androidInjector = createActivityInjectors();
                accountsFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class SettingsAccountsInjectorFactory implements AndroidInjector.Factory {
            public SettingsAccountsInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final AccountsFragment accountFragmentInstance = (AccountsFragment) instance;
                return new SettingsAccountsInjector(accountFragmentInstance);
            }
        }

        /**
         * Like the main subcomponent's version, this also hands the fragment the cached DAO.
         */
        public final class SettingsStatusesInjector implements AndroidInjector {
            public SettingsStatusesInjector(StatusesFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                StatusesFragment statusesFragment = (StatusesFragment) instance;
                statusesFragment.androidInjector = createActivityInjectors();
                statusesFragment.statusDao = statusDao.get();
                statusesFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class SettingsStatusesInjectorFactory implements AndroidInjector.Factory {
            public SettingsStatusesInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final StatusesFragment statusesFragmentInstance = (StatusesFragment) instance;
                return new SettingsStatusesInjector(statusesFragmentInstance);
            }
        }

        /**
         * Same eleven outer entries as the other subcomponents. The four fragment keys map to the
         * settings providers instead.
         */
        public final DispatchingAndroidInjector<Object> createActivityInjectors() {
            HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(15);
            map.put(MainActivity.class, mainInjectorProvider);
            map.put(LoginActivity.class, loginInjectorProvider);
            map.put(SettingsActivity.class, settingsInjectorProvider);
            map.put(LicenseActivity.class, licenseInjectorProvider);
            map.put(AboutActivity.class, aboutInjectorProvider);
            map.put(SplashActivity.class, splashInjectorProvider);
            map.put(ProfileActivity.class, profileInjectorProvider);
            map.put(ComposeActivity.class, composeInjectorProvider);
            map.put(DetailActivity.class, detailInjectorProvider);
            map.put(LoginWebViewActivity.class, loginWebViewInjectorProvider);
            map.put(SendStatusService.class, sendStatusInjectorProvider);
            map.put(TimelineFragment.class, settingsTimelineInjectorProvider);
            map.put(MentionsFragment.class, settingsMentionsInjectorProvider);
            map.put(AccountsFragment.class, settingsAccountsInjectorProvider);
            map.put(StatusesFragment.class, settingsStatusesInjectorProvider);
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }
    }

    /**
     * Builds an injector with no fragment entries, so AboutActivity uses the outer eleven-entry
     * dispatcher.
     */
    public final class AboutActivityInjectorFactory implements AndroidInjector.Factory {
        public AboutActivityInjectorFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final AboutActivity aboutActivityInstance = (AboutActivity) instance;
            return new AboutActivityInjector(aboutActivityInstance);
        }
    }


    /**
     * AboutActivity gets only a dispatcher and a new preference store, with no view-model factory.
     */
    public final class AboutActivityInjector implements AndroidInjector {
        public AboutActivityInjector(AboutActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            AboutActivity aboutActivity = (AboutActivity) instance;
            aboutActivity.androidInjector = createActivityInjectors();
            aboutActivity.preferenceStore = providePreferenceStore();
        }
    }

    /**
     * One LicenseActivityInjector per activity instance passed in.
     */
    public final class LicenseActivityInjectorFactory implements AndroidInjector.Factory {
        public LicenseActivityInjectorFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final LicenseActivity licenseActivityInstance = (LicenseActivity) instance;
            return new LicenseActivityInjector(licenseActivityInstance);
        }
    }

    /**
     * Mirrors the about injector: a dispatcher and a preference store only.
     */
    public final class LicenseActivityInjector implements AndroidInjector {
        public LicenseActivityInjector(LicenseActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            LicenseActivity licenseActivity = (LicenseActivity) instance;
            licenseActivity.androidInjector = createActivityInjectors();
            licenseActivity.preferenceStore = providePreferenceStore();
        }
    }

    /**
     * One SplashActivityInjector per activity instance passed in.
     */
    public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
        public SplashActivityInjectorFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final SplashActivity splashActivityInstance = (SplashActivity) instance;
            return new SplashActivityInjector(splashActivityInstance);
        }
    }

    /**
     * SplashActivity gets the DAO instead of a preference store or view-model factory. The get
     * builds the cached DAO if nothing has requested it yet.
     */
    public final class SplashActivityInjector implements AndroidInjector {
        public SplashActivityInjector(SplashActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            SplashActivity splashActivity = (SplashActivity) instance;
            splashActivity.androidInjector = createActivityInjectors();
            splashActivity.statusDao = statusDao.get();
        }
    }

    /**
     * Each create call makes a new ProfileActivitySubcomponent with its own four fragment
     * providers.
     */
    public final class ProfileActivitySubcomponentFactory implements AndroidInjector.Factory {
        public ProfileActivitySubcomponentFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final ProfileActivity profileActivityInstance = (ProfileActivity) instance;
            return new ProfileActivitySubcomponent(profileActivityInstance, null);
        }
    }

    /**
     * Fills the fragment fields with four more provider classes, each given this subcomponent.
     */
    public final class ProfileActivitySubcomponent implements AndroidInjector {
        public Provider<Object> profileTimelineInjectorProvider =
                new NotificationsProvider(this);

        public Provider<Object> profileMentionsInjectorProvider =
                new SearchProvider(this);

        public Provider<Object> profileAccountsInjectorProvider =
                new ListsProvider(this);

        public Provider<Object> profileStatusesInjectorProvider =
                new ThreadsProvider(this);

        public ProfileActivitySubcomponent(ProfileActivity instance, ActivityFactoryProvider activityFactory) {
        }

        /**
         * The activity itself gets no view-model factory. Its fragments receive one through the
         * profile dispatcher set here.
         */
        @Override
        public void inject(Object instance) {
            ProfileActivity profileActivity = (ProfileActivity) instance;
            profileActivity.androidInjector = createActivityInjectors();
            profileActivity.preferenceStore = providePreferenceStore();
        }

        /**
         * Resolves createActivityInjectors to ProfileActivitySubcomponent's version, giving the
         * fragment the profile map.
         */
        public final class ProfileTimelineInjector implements AndroidInjector {
            public ProfileTimelineInjector(TimelineFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                TimelineFragment timelineFragment = (TimelineFragment) instance;
                timelineFragment.androidInjector = createActivityInjectors();
                timelineFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class ProfileTimelineInjectorFactory implements AndroidInjector.Factory {
            public ProfileTimelineInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final TimelineFragment timelineFragmentInstance = (TimelineFragment) instance;
                return new ProfileTimelineInjector(timelineFragmentInstance);
            }
        }

        /**
         * Fills MentionsFragment with the profile dispatcher and the shared view-model factory.
         */
        public final class ProfileMentionsInjector implements AndroidInjector {
            public ProfileMentionsInjector(MentionsFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                MentionsFragment mentionsFragment = (MentionsFragment) instance;
                mentionsFragment.androidInjector = createActivityInjectors();
                mentionsFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class ProfileMentionsInjectorFactory implements AndroidInjector.Factory {
            public ProfileMentionsInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final MentionsFragment mentionsFragmentInstance = (MentionsFragment) instance;
                return new ProfileMentionsInjector(mentionsFragmentInstance);
            }
        }

        /**
         * Fills AccountsFragment with the profile dispatcher and the shared view-model factory.
         */
        public final class ProfileAccountsInjector implements AndroidInjector {
            public ProfileAccountsInjector(AccountsFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                AccountsFragment accountFragment = (AccountsFragment) instance;
                accountFragment.androidInjector = createActivityInjectors();
                accountFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class ProfileAccountsInjectorFactory implements AndroidInjector.Factory {
            public ProfileAccountsInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final AccountsFragment accountsFragmentInstance = (AccountsFragment) instance;
                return new ProfileAccountsInjector(accountsFragmentInstance);
            }
        }

        /**
         * Also hands the fragment the cached DAO, as the other statuses injectors do.
         */
        public final class ProfileStatusesInjector implements AndroidInjector {
            public ProfileStatusesInjector(StatusesFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                StatusesFragment statusesFragment = (StatusesFragment) instance;
                statusesFragment.androidInjector = createActivityInjectors();
                statusesFragment.statusDao = statusDao.get();
                statusesFragment.viewModelFactory = viewModelFactory.get();
            }
        }

        public final class ProfileStatusesInjectorFactory implements AndroidInjector.Factory {
            public ProfileStatusesInjectorFactory(ActivityFactoryProvider activityFactory) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                final StatusesFragment statusesFragmentInstance = (StatusesFragment) instance;
                return new ProfileStatusesInjector(statusesFragmentInstance);
            }
        }

        /**
         * Same eleven outer entries; the four fragment keys map to the profile providers.
         */
        public final DispatchingAndroidInjector<Object> createActivityInjectors() {
            HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(15);
            map.put(MainActivity.class, mainInjectorProvider);
            map.put(LoginActivity.class, loginInjectorProvider);
            map.put(SettingsActivity.class, settingsInjectorProvider);
            map.put(LicenseActivity.class, licenseInjectorProvider);
            map.put(AboutActivity.class, aboutInjectorProvider);
            map.put(SplashActivity.class, splashInjectorProvider);
            map.put(ProfileActivity.class, profileInjectorProvider);
            map.put(ComposeActivity.class, composeInjectorProvider);
            map.put(DetailActivity.class, detailInjectorProvider);
            map.put(LoginWebViewActivity.class, loginWebViewInjectorProvider);
            map.put(SendStatusService.class, sendStatusInjectorProvider);
            map.put(TimelineFragment.class, profileTimelineInjectorProvider);
            map.put(MentionsFragment.class, profileMentionsInjectorProvider);
            map.put(AccountsFragment.class, profileAccountsInjectorProvider);
            map.put(StatusesFragment.class, profileStatusesInjectorProvider);
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }
    }

    /**
     * Builds a plain injector for ComposeActivity with no fragment entries of its own.
     */
    public final class ComposeActivityInjectorFactory implements AndroidInjector.Factory {
        public ComposeActivityInjectorFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final ComposeActivity composeActivityInstance = (ComposeActivity) instance;
            return new ComposeActivityInjector(composeActivityInstance);
        }
    }

    /**
     * Gets the outer dispatcher, a new preference store and the shared view-model factory.
     */
    public final class ComposeActivityInjector implements AndroidInjector {
        public ComposeActivityInjector(ComposeActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            ComposeActivity composeActivity = (ComposeActivity) instance;
            composeActivity.androidInjector = createActivityInjectors();
            composeActivity.preferenceStore = providePreferenceStore();
            composeActivity.viewModelFactory = viewModelFactory.get();
        }
    }

    /**
     * One DetailActivityInjector per activity instance passed in.
     */
    public final class DetailActivityInjectorFactory implements AndroidInjector.Factory {
        public DetailActivityInjectorFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final DetailActivity detailActivityInstance = (DetailActivity) instance;
            return new DetailActivityInjector(detailActivityInstance);
        }
    }

    /**
     * Same three fields as the compose injector, so the detail view model is obtained through the
     * shared factory.
     */
    public final class DetailActivityInjector implements AndroidInjector {
        public DetailActivityInjector(DetailActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            DetailActivity detailActivity = (DetailActivity) instance;
            detailActivity.androidInjector = createActivityInjectors();
            detailActivity.preferenceStore = providePreferenceStore();
            detailActivity.viewModelFactory = viewModelFactory.get();
        }
    }

    /**
     * One LoginWebViewActivityInjector per activity instance passed in.
     */
    public final class LoginWebViewActivityInjectorFactory implements AndroidInjector.Factory {
        public LoginWebViewActivityInjectorFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final LoginWebViewActivity loginWebViewActivityInstance = (LoginWebViewActivity) instance;
            return new LoginWebViewActivityInjector(loginWebViewActivityInstance);
        }
    }

    /**
     * Gets only the outer dispatcher and a new preference store.
     */
    public final class LoginWebViewActivityInjector implements AndroidInjector {
        public LoginWebViewActivityInjector(LoginWebViewActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            LoginWebViewActivity loginWebViewActivity = (LoginWebViewActivity) instance;
            loginWebViewActivity.androidInjector = createActivityInjectors();
            loginWebViewActivity.preferenceStore = providePreferenceStore();
        }
    }

    /**
     * The service is keyed in the dispatcher like the activities and uses this factory in the same
     * way.
     */
    public final class SendStatusServiceInjectorFactory implements AndroidInjector.Factory {
        public SendStatusServiceInjectorFactory(ActivityFactoryProvider activityFactory) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            final SendStatusService sendStatusServiceInstance = (SendStatusService) instance;
            return new SendStatusServiceInjector(sendStatusServiceInstance);
        }
    }

    /**
     * Unlike every other injector here, this sets no androidInjector. The service receives only
     * the cached repository and DAO, the same instances the view models share.
     */
    public final class SendStatusServiceInjector implements AndroidInjector {
        public SendStatusServiceInjector(SendStatusService instance) {
        }

        @Override
        public void inject(Object instance) {
            SendStatusService sendStatusService = (SendStatusService) instance;
            sendStatusService.statusRepository = statusRepository.get();
            sendStatusService.statusDao = statusDao.get();
        }
    }
}
