/*
 * Stores each rounded orientation reading on the shared Device.
 */
package app.camera.routine.orientation;

import app.camera.hardware.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rounds each orientation reading to the nearest quarter turn and keeps it on the device.
 */
public final class OrientationChangeHandler extends Lambda implements Function1 {
    public final Device device;

    public OrientationChangeHandler(Device device) {
        super(1);
        this.device = device;
    }

    @Override
    public Object invoke(Object degrees) {
        // Adding 45 before the integer division rounds to the nearest multiple of 90. For example,
        // 44 gives 0, 46 gives 90, and 315 gives 360, which % 360 turns into 0.
        device.orientation = ((Integer) degrees + 45) / 90 * 90 % 360;
        return Unit.INSTANCE;
    }
}
