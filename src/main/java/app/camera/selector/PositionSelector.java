/*
 * Matches a position against the lens list that Device.open builds.
 */
package app.camera.selector;

import app.camera.characteristic.LensPosition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the lens at the given position from those available, or null when there is none.
 */
public final class PositionSelector extends Lambda implements Function1 {
    public final LensPosition position;

    public PositionSelector(LensPosition position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object available) {
        // available must be an Iterable. == works because Device.open fills the list with each
        // position's INSTANCE, and the first match is returned.
        for (Object lens : (Iterable<?>) available) {
            if (lens == position) {
                return lens;
            }
        }
        return null;
    }
}
