/*
 * Forwards request, execution state, timeout and cancellation to the wrapped call. Only the
 * callback's onResponse is ever called, never onFailure, so callers read every outcome from the
 * NetworkResult body.
 */
package app.network.result;

import java.io.IOException;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delegating call that always reports a successful response whose body is a {@link NetworkResult}:
 * either the response body or the error that occurred.
 */
public final class ResultCall<S> implements Call {
    public final Call<S> delegate;

    public ResultCall(Call<S> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    /**
     * Same as clone: each result wraps a fresh clone of the delegate, because a call can be run
     * only once.
     */
    public ResultCall<S> copy() {
        return new ResultCall<>(delegate.clone());
    }

    @Override
    public ResultCall<S> clone() {
        return new ResultCall<>(delegate.clone());
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    /**
     * Results are only delivered through enqueue.
     */
    @Override
    public Response execute() throws IOException {
        throw new UnsupportedOperationException("ResultCall does not support execute");
    }

    @Override
    public void enqueue(Callback callback) {
        this.delegate.enqueue(new Callback<S>() {
            @Override
            public void onResponse(Call<S> call, Response<S> response) {
                S body = response.body();
                if (response.isSuccessful()) {
                    // A 2xx response with a null body, such as 204, still becomes a Failure with
                    // the status code, so Success never holds null.
                    if (body != null) {
                        callback.onResponse(ResultCall.this, Response.success(new NetworkResult.Success<>(body)));
                    } else {
                        callback.onResponse(
                                ResultCall.this,
                                Response.success(
                                        new NetworkResult.Failure(
                                                new NetworkError.HttpError(
                                                        response.code()
                                                )
                                        )
                                )
                        );
                    }
                } else {
                    // Non-2xx statuses become an HttpError with only the status code; the error
                    // body is not read.
                    NetworkResult.Failure errorResponse = new NetworkResult.Failure(new NetworkError.HttpError(response.code()));
                    callback.onResponse(ResultCall.this, Response.success(errorResponse));
                }
            }

            @Override
            public void onFailure(Call<S> call, Throwable throwable) {
                // An IOException, such as a lost connection or timeout, becomes IoError; any other
                // throwable becomes OtherError.
                NetworkResult.Failure result = throwable instanceof IOException
                        ? new NetworkResult.Failure(new NetworkError.IoError((IOException) throwable))
                        : new NetworkResult.Failure(new NetworkError.OtherError(throwable));
                callback.onResponse(ResultCall.this, Response.success(result));
            }
        });
    }
}
