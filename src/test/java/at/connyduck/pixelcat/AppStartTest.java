/*
 * Robolectric tests that boot the application and check how dependencies reach each part of it.
 * Each test first gets the running application or launches screens. It then reads their injected
 * fields directly and compares instances with assertSame and assertNotSame. This shows which
 * objects are shared singletons and which are built fresh. The last test also sends one request
 * through the app's own Retrofit setup to a local mock server, to check how an HTTP error becomes
 * a result value.
 */
package at.connyduck.pixelcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import app.di.AppViewModelFactory;
import app.network.result.NetworkError;
import app.network.result.NetworkResult;
import app.ui.common.BaseFragment;
import app.ui.compose.ComposeViewModel;
import app.ui.detail.DetailViewModel;
import app.ui.login.LoginViewModel;
import app.ui.login.StatusesFragment;
import app.ui.profile.ProfileViewModel;
import app.ui.profile.TimelineFragment;
import app.ui.profile.viewmodel.ViewModelFactory;
import app.ui.settings.AccountsFragment;
import app.ui.settings.SettingsViewModel;
import app.ui.tag.MentionsFragment;
import app.ui.tag.TagViewModel;
import app.ui.timeline.TimelineViewModel;

import at.connyduck.pixelcat.components.about.AboutActivity;
import at.connyduck.pixelcat.components.about.licenses.LicenseActivity;
import at.connyduck.pixelcat.components.compose.ComposeActivity;
import at.connyduck.pixelcat.components.compose.SendStatusService;
import at.connyduck.pixelcat.components.general.BaseActivity;
import at.connyduck.pixelcat.components.login.LoginActivity;
import at.connyduck.pixelcat.components.login.LoginWebViewActivity;
import at.connyduck.pixelcat.components.main.MainActivity;
import at.connyduck.pixelcat.components.profile.ProfileActivity;
import at.connyduck.pixelcat.components.settings.SettingsActivity;
import at.connyduck.pixelcat.components.splash.SplashActivity;
import at.connyduck.pixelcat.components.timeline.detail.DetailActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Robolectric builds the application from the manifest before each test, so this cast and
     * every field read below see an application that has already started.
     */
    private final PixelcatApplication app = (PixelcatApplication) RuntimeEnvironment.getApplication();

    /**
     * setup() carries the activity through create, start and resume, so fields filled during
     * startup are set before the caller reads them.
     */
    private static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    @Test
    public void applicationIsInjectedAtStart() {
        assertNotNull(app.activityInjector);
        assertNotNull(app.httpClient);
        // The preference store keeps the very application instance, not a copy or another context.
        assertSame(app, app.preferenceStore.application);
        // commit() writes synchronously, so the read just below can already see the value; it
        // shows the store's preferences are the ones saved under that name.
        app.preferenceStore.preferences.edit().putString("key", "value").commit();
        assertEquals("value", app.getSharedPreferences("at.connyduck.pixelcat_preferences", Context.MODE_PRIVATE)
                .getString("key", null));
        // the application's injector binds screens only, no fragments
        assertFalse(app.activityInjector.maybeInject(new TimelineFragment()));
    }

    @Test
    public void eachScreenGetsExactlyWhatItsInjectorGives() {
        SplashActivity splash = launch(SplashActivity.class);
        assertNotNull(splash.androidInjector);
        assertNotNull(splash.statusDao);

        MainActivity main = launch(MainActivity.class);
        // The DAO the splash screen received is the same object a view model built through the
        // main screen's factory gets, so one instance serves the whole application.
        assertSame(splash.statusDao, ((ComposeViewModel) main.viewModelFactory.create(ComposeViewModel.class)).statusDao);
        assertNotNull(main.preferenceStore);
        LoginActivity login = launch(LoginActivity.class);
        assertNotNull(login.preferenceStore);
        // Two different activities hold one factory instance, so the factory is not made per
        // screen.
        assertSame(main.viewModelFactory, login.viewModelFactory);
        ComposeActivity compose = launch(ComposeActivity.class);
        assertSame(main.viewModelFactory, compose.viewModelFactory);
        DetailActivity detail = launch(DetailActivity.class);
        assertSame(main.viewModelFactory, detail.viewModelFactory);
        assertNotNull(detail.preferenceStore);

        SettingsActivity settings = launch(SettingsActivity.class);
        assertNotNull(settings.preferenceStore);
        assertNotNull(settings.sharedPreferences);
        for (Class<? extends BaseActivity> screen : Arrays.asList(LicenseActivity.class, AboutActivity.class,
                ProfileActivity.class, LoginWebViewActivity.class)) {
            BaseActivity activity = launch(screen);
            // The screen's class name is the failure message, so a broken screen in the loop can
            // be told apart.
            assertNotNull(screen.getName(), activity.androidInjector);
        }
        // Each launch here creates a new activity, separate from the ones launched in the loop
        // above.
        assertNotNull(launch(ProfileActivity.class).preferenceStore);
        assertNotNull(launch(AboutActivity.class).preferenceStore);
        assertNotNull(launch(LicenseActivity.class).preferenceStore);
        assertNotNull(launch(LoginWebViewActivity.class).preferenceStore);

        // create() alone is enough for the service's fields to be filled; the service is never
        // started or bound.
        SendStatusService service = Robolectric.buildService(SendStatusService.class).create().get();
        assertSame(splash.statusDao, service.statusDao);
        ComposeViewModel model = (ComposeViewModel) main.viewModelFactory.create(ComposeViewModel.class);
        // A repository a fresh view model receives is the one the service holds, so repositories
        // are shared as well.
        assertSame(model.statusRepository, service.statusRepository);
    }

    /**
     * commitNow runs the add at once, so the fragment is attached and injected when this returns.
     * It is added without a container, so no view hierarchy is needed.
     */
    private static <T extends BaseFragment> T attach(FragmentActivity activity, T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "fragment").commitNow();
        return fragment;
    }

    @Test
    public void fragmentsAreInjectedThroughTheirActivitysSubcomponent() {
        for (Class<? extends BaseActivity> host : Arrays.asList(MainActivity.class, SettingsActivity.class, ProfileActivity.class)) {
            BaseActivity activity = launch(host);
            // A fresh list is built for every host because a fragment instance cannot be added to
            // a second activity.
            List<BaseFragment> fragments = Arrays.asList(new TimelineFragment(), new MentionsFragment(),
                    new AccountsFragment(), new StatusesFragment());
            for (BaseFragment fragment : fragments) {
                attach(activity, fragment);
                assertNotNull(fragment.viewModelFactory);
                // a subcomponent's injector binds the fragments too
                assertTrue(fragment.androidInjector.maybeInject(new MentionsFragment()));
            }
            // Index 3 is the StatusesFragment in the list above.
            assertNotNull(((StatusesFragment) fragments.get(3)).statusDao);
        }
        // A fragment that was never attached keeps a null DAO, so its fields come from attaching,
        // not from construction.
        assertNull(new StatusesFragment().statusDao);
    }

    /**
     * One GET of the relative path "ping", resolved against whatever base URL the Retrofit
     * instance has. Its body type is NetworkResult, so the app's converters or call adapters have
     * to produce that type.
     */
    interface Api {
        @GET("ping")
        Call<NetworkResult<String>> ping();
    }

    @Test
    public void viewModelsAreFreshEachTimeOverSharedDependencies() throws Exception {
        AppViewModelFactory factory = launch(MainActivity.class).viewModelFactory;
        for (Class<? extends ViewModel> type : Arrays.asList(ComposeViewModel.class, TimelineViewModel.class,
                ProfileViewModel.class, TagViewModel.class, SettingsViewModel.class, LoginViewModel.class,
                DetailViewModel.class, ViewModelFactory.class)) {
            ViewModel first = factory.create(type);
            // The factory returns exactly the requested class, not a subclass or a different
            // model.
            assertSame(type, first.getClass());
            // A second create gives another instance, so view models are never cached by the
            // factory.
            assertNotSame(first, factory.create(type));
        }
        ProfileViewModel profile = factory.create(ProfileViewModel.class);
        SettingsViewModel settings = factory.create(SettingsViewModel.class);
        ViewModelFactory models = factory.create(ViewModelFactory.class);
        DetailViewModel detail = factory.create(DetailViewModel.class);
        assertSame(profile.appDatabase, settings.appDatabase);
        assertSame(profile.timelineRepository, models.timelineRepository);
        assertSame(profile.statusDao, profile.timelineRepository.statusDao);
        assertSame(app, detail.context);
        // A type the factory has no binding for makes it throw rather than return null.
        assertThrows(IllegalArgumentException.class, () -> factory.create(ViewModel.class));

        MockWebServer server = new MockWebServer();
        // Exactly one 401 is queued, and it answers the single request made below.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.start();
        try {
            // newBuilder keeps the app's client and converter setup and changes only the base URL,
            // so the mock server is tested through the real configuration.
            Api api = profile.statusRepository.retrofit.newBuilder().baseUrl(server.url("/")).build().create(Api.class);
            CompletableFuture<NetworkResult<String>> result = new CompletableFuture<>();
            api.ping().enqueue(new Callback<NetworkResult<String>>() {
                @Override
                public void onResponse(Call<NetworkResult<String>> call, Response<NetworkResult<String>> response) {
                    // The assertion below expects the 401 to arrive here as a body; if it went to
                    // onFailure instead, get would throw and the test would fail.
                    result.complete(response.body());
                }

                @Override
                public void onFailure(Call<NetworkResult<String>> call, Throwable t) {
                    result.completeExceptionally(t);
                }
            });
            // The 10-second limit keeps a lost callback from hanging the test. The comparison
            // relies on Failure and HttpError being equal by value.
            assertEquals(new NetworkResult.Failure(new NetworkError.HttpError(401)), result.get(10, TimeUnit.SECONDS));
        } finally {
            // Shutting down in finally frees the server's port even when an assertion above fails.
            server.shutdown();
        }
    }
}
