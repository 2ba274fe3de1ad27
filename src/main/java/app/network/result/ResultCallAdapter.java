package app.network.result;

import java.lang.reflect.Type;

/**
 * Adapts calls so that their responses are delivered as {@link NetworkResult} values.
 */
public final class ResultCallAdapter<S> implements q.e_2 {
    public final Type responseType;

    public ResultCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    /**
     * Every call is wrapped in a ResultCall; b() returns the responseType given at construction.
     */
    @Override
    public Object a(q.d_2 call) {
        return new ResultCall<>(call);
    }

    @Override
    public Type b() {
        return responseType;
    }
}
