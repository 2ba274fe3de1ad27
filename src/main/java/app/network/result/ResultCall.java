package app.network.result;

import java.io.IOException;

import o.e0;

import q.c0;
import q.f_2;

/**
 * Delegating call that always reports a successful response whose body is a {@link NetworkResult}:
 * either the response body or the error that occurred.
 */
public final class ResultCall<S> implements q.d_2 {
    public final q.d_2<S> delegate;

    public ResultCall(q.d_2<S> delegate) {
        this.delegate = delegate;
    }

    @Override
    public e0 a() {
        return delegate.a();
    }

    @Override
    public boolean b() {
        return delegate.b();
    }

    public ResultCall<S> copy() {
        return new ResultCall<>(delegate.r_3());
    }

    @Override
    public Object clone() {
        // clone(), copy() and r_3() each wrap delegate.r_3() in a new ResultCall, so every copy
        // keeps the NetworkResult delivery.
        return new ResultCall<>(delegate.r_3());
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public q.d_2 r_3() {
        return copy();
    }

    @Override
    public void e(f_2 callback) {
        // Each branch below hands exactly one NetworkResult to callback.a, with this wrapper as
        // the call rather than the inner one. callback.b is never invoked.
        this.delegate.e(new f_2<S>() {
            @Override
            public void a(q.d_2<S> call, c0<S> response) {
                // The body is read before the check and may be null even when response.a() is
                // true.
                S body = response.a_5;
                if (response.a()) {
                    if (body != null) {
                        callback.a(ResultCall.this, c0.b(new NetworkResult.Success<>(body)));
                    } else {
                        callback.a(
                                ResultCall.this,
                                c0.b(
                                        new NetworkResult.Failure(
                                                new NetworkError.HttpError(
                                                        response.a.a_8
                                                )
                                        )
                                )
                        );
                    }
                } else {
                    NetworkResult.Failure errorResponse = new NetworkResult.Failure(new NetworkError.HttpError(response.a.a_8));
                    callback.a(ResultCall.this, c0.b(errorResponse));
                }
            }

            @Override
            public void b(q.d_2<S> call, Throwable throwable) {
                // IOException becomes IoError. Any other throwable becomes OtherError.
                NetworkResult.Failure result = throwable instanceof IOException
                        ? new NetworkResult.Failure(new NetworkError.IoError((IOException) throwable))
                        : new NetworkResult.Failure(new NetworkError.OtherError(throwable));
                callback.a(ResultCall.this, c0.b(result));
            }
        });
    }
}
