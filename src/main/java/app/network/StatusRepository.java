/*
 * Stores only the Retrofit passed in, as a public final field, and adds no behavior of its own.
 */
package app.network;

import retrofit2.Retrofit;

/**
 * Reaches the server's statuses through the app's Retrofit.
 */
public final class StatusRepository {
    public final Retrofit retrofit;

    public StatusRepository(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
