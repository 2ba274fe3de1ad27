package app.network.result;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Adapts calls so that their responses are delivered as {@link NetworkResult} values.
 */
public final class ResultCallAdapter<S> implements CallAdapter {
    public final Type responseType;

    public ResultCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    /**
     * Every call is wrapped in a ResultCall; b() returns the responseType given at construction.
     */
    @Override
    public Object adapt(Call call) {
        return new ResultCall<>(call);
    }

    @Override
    public Type responseType() {
        return responseType;
    }
}
