/*
 * Builds the network objects, each anew on every call and with library defaults, except where
 * Retrofit is given its adapters.
 */
package app.di;

import app.network.StatusRepository;
import app.network.result.ResultCallAdapterFactory;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The HTTP client, JSON and the Retrofit instance that API calls go through.
 */
public class NetworkModule {

    /**
     * Retrofit needs an address to start from: this machine. A call to a server's API sets that
     * server's address with newBuilder().baseUrl(...).
     */
    public static final String BASE_URL = "http://localhost/";

    /**
     * A default client with no interceptors or timeouts set here.
     */
    public OkHttpClient provideHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    public Moshi provideMoshi() {
        return new Moshi.Builder().build();
    }

    public Retrofit provideRetrofit(OkHttpClient httpClient, Moshi moshi) {
        // Retrofit tries call adapter factories in the order they were added, so
        // ResultCallAdapterFactory comes before Retrofit's built-in ones. Moshi converts the
        // request and response bodies.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient)
                .addCallAdapterFactory(new ResultCallAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    /**
     * The repository receives the whole Retrofit instance, not a single service interface.
     */
    public StatusRepository provideStatusRepository(Retrofit retrofit) {
        return new StatusRepository(retrofit);
    }
}
