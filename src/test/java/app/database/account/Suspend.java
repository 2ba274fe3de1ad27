/*
 * Runs a suspend call to completion on the calling thread: runBlocking with an empty context hands
 * the continuation to the Call and blocks until it resumes. The unchecked cast means a wrong type
 * only fails where the caller uses the result.
 */
package app.database.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Runs a suspend call from a test to its result. */
public final class Suspend {
    private Suspend() {}

    public interface Call {
        Object invoke(Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    public static <T> T await(Call call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }
}
