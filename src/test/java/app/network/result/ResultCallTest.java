/*
 * Tests the NetworkResult call adapter against a MockWebServer that is started for each test and
 * shut down after it. Calls declared to return NetworkResult become ResultCall. Every outcome then
 * arrives through onResponse: a Success with the body, or a Failure holding an HttpError, IoError
 * or OtherError. Calls of any other type are left to Retrofit's default handling.
 */
package app.network.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;

public class ResultCallTest {

    /**
     * Both methods hit the same path and differ only in return type, so the adapter's choice can
     * depend only on the declared type.
     */
    interface Api {
        @GET("tags")
        Call<NetworkResult<List<String>>> tags();

        @GET("tags")
        Call<List<String>> plainTags();
    }

    private final MockWebServer server = new MockWebServer();
    private Api api;

    @Before
    public void setUp() throws IOException {
        server.start();
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addCallAdapterFactory(new ResultCallAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(Api.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /** Enqueues the call and returns what reaches onResponse, checking the call it names. */
    private static NetworkResult<?> deliver(Call<NetworkResult<List<String>>> call) throws Exception {
        CompletableFuture<NetworkResult<?>> result = new CompletableFuture<>();
        call.enqueue(new Callback<NetworkResult<List<String>>>() {
            @Override
            public void onResponse(Call<NetworkResult<List<String>>> c, Response<NetworkResult<List<String>>> response) {
                // The callback must receive the call the test enqueued, not some inner call
                // wrapped by it.
                assertSame(call, c);
                result.complete(response.body());
            }

            @Override
            public void onFailure(Call<NetworkResult<List<String>>> c, Throwable t) {
                // A ResultCall should never reach onFailure. If it does, get throws and the test
                // fails.
                result.completeExceptionally(t);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void successfulResponseDeliversItsBody() throws Exception {
        server.enqueue(new MockResponse().setBody("[\"cats\",\"dogs\"]"));
        Call<NetworkResult<List<String>>> call = api.tags();
        assertTrue(call instanceof ResultCall);
        assertEquals(new NetworkResult.Success<>(Arrays.asList("cats", "dogs")), deliver(call));
    }

    @Test
    public void unsuccessfulResponseAndMissingBodyAreHttpErrors() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("gone"));
        assertEquals(new NetworkResult.Failure(new NetworkError.HttpError(404)), deliver(api.tags()));
        // Code 204 carries no body. Even though it is a 2xx response, the missing body is reported
        // as HttpError(204).
        server.enqueue(new MockResponse().setResponseCode(204));
        assertEquals(new NetworkResult.Failure(new NetworkError.HttpError(204)), deliver(api.tags()));
    }

    @Test
    public void failuresBecomeIoOrOtherErrors() throws Exception {
        // The connection drops before any response arrives, which surfaces as an IOException and
        // so as an IoError.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        NetworkResult.Failure io = (NetworkResult.Failure) deliver(api.tags());
        assertTrue(io.getError() instanceof NetworkError.IoError);

        // a body of the wrong shape fails in the converter with a JsonDataException, not an IOException
        server.enqueue(new MockResponse().setBody("{\"tag\":1}"));
        NetworkResult.Failure other = (NetworkResult.Failure) deliver(api.tags());
        // The class is compared by name, so the test needs no direct import of Moshi's exception
        // type.
        assertEquals("com.squareup.moshi.JsonDataException",
                ((NetworkError.OtherError) other.getError()).getError().getClass().getName());
    }

    @Test
    public void cloneStillDeliversNetworkResult() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Call<NetworkResult<List<String>>> original = api.tags();
        // Only the unexecuted clone is enqueued. It must still be a ResultCall and map code 500
        // the same way.
        Call<NetworkResult<List<String>>> clone = original.clone();
        assertTrue(clone instanceof ResultCall);
        assertEquals(new NetworkResult.Failure(new NetworkError.HttpError(500)), deliver(clone));
    }

    @Test
    public void otherReturnTypesAreLeftToRetrofit() throws Exception {
        server.enqueue(new MockResponse().setBody("[\"cats\"]"));
        Call<List<String>> call = api.plainTags();
        // The plain call runs synchronously through Retrofit and returns the parsed body directly.
        assertEquals(Arrays.asList("cats"), call.execute().body());
    }
}
