package app.camera;

import app.camera.exception.camera.CameraException;
import app.camera.hardware.Device;
import app.camera.hardware.orientation.OrientationSensor;
import app.camera.routine.orientation.OrientationChangeHandler;

import common.camera.routines.CameraRoutines;

import f.q_2;
import f.x.b.a;
import f.x.b.l_2;

public final class StartCameraAction extends f.x.c.j_2 implements a {
    public final CameraController owner;

    public StartCameraAction(CameraController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object q() {
        CameraController owner = this.owner;
        Device device = owner.device;
        OrientationSensor appearance = CameraController.orientationSensorOf(owner);
        l_2<CameraException, q_2> errorCallback = this.owner.cameraErrorCallback;
        // A second start throws IllegalStateException instead of reaching errorCallback. Only
        // CameraException goes to the callback.
        if (device.cameraState.isStarted()) {
            throw new IllegalStateException("Camera has already started!");
        }
        try {
            CameraRoutines.start(device, appearance);
            // The listener is attached and the sensor enabled only after a successful start. If
            // start throws, the sensor stays disabled.
            appearance.listener = new OrientationChangeHandler(device);
            appearance.eventListener.enable();
        } catch (CameraException error) {
            errorCallback.h(error);
        }
        return q_2.a;
    }

}
