/*
 * Each invocation builds a new OrientationSensor from the stored context and the controller's
 * device, reading the device when invoked rather than when this object is constructed.
 */
package app.camera;

import android.content.Context;

import app.camera.hardware.orientation.OrientationSensor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraDeviceFactory extends Lambda implements Function0 {
    public final CameraController cameraBuilder;
    public final Context context;

    public CameraDeviceFactory(CameraController cameraBuilder, Context context) {
        super(0);
        this.cameraBuilder = cameraBuilder;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new OrientationSensor(context, cameraBuilder.device);
    }
}
