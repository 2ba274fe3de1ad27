/*
 * A stateless no-op listener, shared through INSTANCE. super(1) gives Kotlin's Lambda its arity,
 * and invoke returns Unit.
 */
package app.camera.routine.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Focal point listener that ignores taps.
 */
public final class EmptyFocalPointListener extends Lambda implements Function1 {
    public static final EmptyFocalPointListener INSTANCE = new EmptyFocalPointListener();

    public EmptyFocalPointListener() {
        super(1);
    }

    @Override
    public Object invoke(Object point) {
        return Unit.INSTANCE;
    }
}
