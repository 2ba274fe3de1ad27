package app.camera;

import f.q_2;
import f.x.b.l_2;

/**
 * Error handler that ignores camera errors.
 */
public final class NoOpErrorHandler extends f.x.c.j_2 implements l_2 {
    /**
     * Stateless, so one shared instance is enough. h ignores its argument.
     */
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    @Override
    public Object h(Object error) {
        return q_2.a;
    }
}
