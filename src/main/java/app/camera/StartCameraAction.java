/*
 * Starts the controller's device with its orientation sensor, then installs a handler bound to
 * that device as the sensor's listener and enables sensor events. A CameraException from any of
 * these steps goes to the controller's error callback instead of propagating, and the remaining
 * steps are skipped.
 */
package app.camera;

import app.camera.exception.camera.CameraException;
import app.camera.hardware.Device;
import app.camera.hardware.orientation.OrientationSensor;
import app.camera.routine.orientation.OrientationChangeHandler;

import common.camera.routines.CameraRoutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StartCameraAction extends Lambda implements Function0 {
    public final CameraController owner;

    public StartCameraAction(CameraController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Device device = owner.device;
        OrientationSensor appearance = CameraController.orientationSensorOf(owner);
        Function1<CameraException, Unit> errorCallback = this.owner.cameraErrorCallback;
        // Starting twice throws instead of going to the callback, so callers must check state or
        // pair each start with a stop.
        if (device.cameraState.isStarted()) {
            throw new IllegalStateException("Camera has already started!");
        }
        try {
            CameraRoutines.start(device, appearance);
            appearance.listener = new OrientationChangeHandler(device);
            appearance.eventListener.enable();
        } catch (CameraException error) {
            errorCallback.invoke(error);
        }
        return Unit.INSTANCE;
    }

}
