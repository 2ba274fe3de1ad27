/*
 * A closed set of lens positions, each a single shared INSTANCE. No equals is overridden, so
 * positions compare by identity, which Device.open's indexOf and PositionSelector rely on.
 */
package app.camera.characteristic;

/**
 * Where a camera's lens faces: the back or the front of the device, or anything else (an external
 * camera), the fallback.
 */
public abstract class LensPosition {

    private LensPosition() {}

    public static final class Back extends LensPosition {
        public static final Back INSTANCE = new Back();
    }

    public static final class Front extends LensPosition {
        public static final Front INSTANCE = new Front();
    }

    public static final class Fallback extends LensPosition {
        public static final Fallback INSTANCE = new Fallback();
    }
}
