/*
 * Retrofit asks this factory once per service method. get() unwraps the declared return type twice
 * and builds the adapter from the innermost type, or returns null to decline.
 */
package app.network.result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Hands out a ResultCallAdapter for API methods returning {@code Call<NetworkResult<T>>}, adapting
 * with T's type; Retrofit asks the next factory for any other return type.
 */
public final class ResultCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A return type other than Call, or a raw Call with no type argument, is declined here.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // Example: Call<NetworkResult<List<Status>>> unwraps first to NetworkResult<List<Status>>
        // and then to List<Status>, which is the type the adapter receives. A raw NetworkResult or
        // any other wrapper is declined at the next check.
        Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(resultType) != NetworkResult.class || !(resultType instanceof ParameterizedType)) {
            return null;
        }
        return new ResultCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) resultType));
    }
}
