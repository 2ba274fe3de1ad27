/*
 * Runs the controller's beforeFocus hook, then focuses the device with the radius fixed at
 * construction, blocking the caller until the focus block finishes.
 */
package app.camera;

import app.camera.hardware.Device;
import app.camera.routine.focus.FocusBlock;

import common.camera.routines.CameraRoutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TapToFocusAction extends Lambda implements Function0 {
    public final CameraController owner;
    /**
     * Passed unchanged to the focus block on every invocation.
     */
    public final float focusRadius;

    public TapToFocusAction(CameraController owner, float focusRadius) {
        super(0);
        this.owner = owner;
        this.focusRadius = focusRadius;
    }

    @Override
    public Object invoke() {
        owner.beforeFocus.run();

        Device device = owner.device;
        float focusRadius = this.focusRadius;
        CameraRoutines.runBlocking(null, new FocusBlock(device, focusRadius, null), 1, null);
        return Unit.INSTANCE;
    }

}
