/*
 * Wraps the platform OrientationEventListener so that its readings reach a replaceable listener.
 * Nothing arrives until eventListener.enable() is called, and readings stop after disable().
 */
package app.camera.hardware.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.camera.hardware.Device;

import kotlin.jvm.functions.Function1;

/**
 * Follows how the device is turned, while its eventListener is enabled, and hands each reading
 * (degrees) to its listener.
 */
public final class OrientationSensor {

    /**
     * The camera device whose orientation this sensor follows.
     */
    public final Device device;

    public Function1 listener;

    public final OrientationEventListener eventListener;

    public OrientationSensor(Context context, Device device) {
        this.device = device;
        this.eventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                // Readings run from 0 to 359. ORIENTATION_UNKNOWN, sent when the device lies flat,
                // is dropped, as is every reading while no listener is set.
                if (listener != null && degrees != ORIENTATION_UNKNOWN) {
                    listener.invoke(degrees);
                }
            }
        };
    }
}
