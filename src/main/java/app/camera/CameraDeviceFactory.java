package app.camera;

import android.content.Context;

import app.camera.hardware.orientation.OrientationSensor;

import f.x.b.a;

public final class CameraDeviceFactory extends f.x.c.j_2 implements a {
    public final CameraController cameraBuilder;
    public final Context context;

    public CameraDeviceFactory(CameraController cameraBuilder, Context context) {
        super(0);
        this.cameraBuilder = cameraBuilder;
        this.context = context;
    }

    /**
     * Builds a new sensor on every call. cameraBuilder.device is read at call time, not at
     * construction.
     */
    @Override
    public Object q() {
        return new OrientationSensor(context, cameraBuilder.device);
    }
}
