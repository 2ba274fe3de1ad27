/*
 * Stops the controller's camera: gives the focal point selector an empty listener when there is
 * one, disables orientation events, then stops the device for its current camera.
 */
package app.camera;

import app.camera.hardware.Device;
import app.camera.hardware.orientation.OrientationSensor;
import app.camera.routine.camera.EmptyFocalPointListener;
import app.camera.view.FocalPointSelector;

import common.camera.routines.CameraRoutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopCameraAction extends Lambda implements Function0 {
    public final CameraController owner;

    public StopCameraAction(CameraController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Device device = owner.device;
        OrientationSensor appearance = CameraController.orientationSensorOf(owner);
        FocalPointSelector focalPointSelector = device.focalPointSelector;
        // A device without a focal point selector skips this step; the sensor and camera are still
        // stopped.
        if (focalPointSelector != null) {
            focalPointSelector.setFocalPointListener(EmptyFocalPointListener.INSTANCE);
        }
        appearance.eventListener.disable();
        CameraRoutines.stop(device, device.currentCamera());
        return Unit.INSTANCE;
    }

}
