/*
 * Static steps that the camera's actions are built from. Two lens selectors wrap PositionSelector
 * for the back and front lens. start opens the device and starts the preview of whichever camera
 * it then reports as current. stop undoes this in reverse order, and runBlocking lets a coroutine
 * block run to its result on the calling thread. stop is meant for a camera opened by start, and
 * it receives that Camera separately from the device.
 */
package common.camera.routines;

import android.hardware.Camera;

import app.camera.characteristic.LensPosition;
import app.camera.exception.camera.CameraException;
import app.camera.hardware.Device;
import app.camera.hardware.orientation.OrientationSensor;
import app.camera.selector.PositionSelector;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The steps the camera's actions are made of.
 */
public final class CameraRoutines {

    /**
     * Only static members exist, so instances are never created.
     */
    private CameraRoutines() {}

    /**
     * Selector that picks the back lens; the secondary selector below picks the front lens the
     * same way.
     */
    public static Function1 primaryLensSelector() {
        return new PositionSelector(LensPosition.Back.INSTANCE);
    }

    public static Function1 secondaryLensSelector() {
        return new PositionSelector(LensPosition.Front.INSTANCE);
    }

    /**
     * Opens the selected camera and starts its preview; the caller then enables the sensor.
     */
    public static void start(Device device, OrientationSensor sensor) {
        device.open();
        device.currentCamera().startPreview();
    }

    /**
     * The preview is stopped before release, and release comes before the device closes, because a
     * released Camera can no longer be used.
     */
    public static void stop(Device device, Camera camera) {
        camera.stopPreview();
        camera.release();
        device.close();
    }

    /**
     * Runs block to its result, blocking the calling thread. Bit 1 of mask set means no context
     * was given, and the block runs in an empty one.
     */
    public static Object runBlocking(CoroutineContext context, Function2 block, int mask, Object marker) {
        try {
            // For example, mask 1 runs the block in EmptyCoroutineContext even when context is
            // non-null; mask 0 uses context as given. The marker argument takes no part in the
            // result.
            return BuildersKt.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
        } catch (InterruptedException e) {
            // The interrupt flag is set again before wrapping, so code further up the calling
            // thread can still see that it was interrupted.
            Thread.currentThread().interrupt();
            throw new CameraException("Interrupted while waiting for the camera", e);
        }
    }
}
