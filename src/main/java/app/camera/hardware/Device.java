/*
 * Lists the cameras the platform reports and lets the lens selector choose one by position. It
 * opens that camera through the android.hardware.Camera API and keeps it until close().
 * CameraState.started follows open() and close() in a volatile flag. The volatile orientation
 * makes the latest rounded reading, written by the orientation handler, visible to the photo code
 * on another thread.
 */
package app.camera.hardware;

import android.hardware.Camera;

import app.camera.characteristic.LensPosition;
import app.camera.exception.camera.CameraException;
import app.camera.view.FocalPointSelector;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The device's cameras: opens the one whose lens the selector picks, and keeps it while started.
 */
public final class Device {

    public static final class CameraState {
        volatile boolean started;

        public boolean isStarted() {
            return started;
        }
    }

    public final CameraState cameraState = new CameraState();

    public final Function1 lensSelector;

    /**
     * Where taps choose the focal point; null when there is no such view.
     */
    public final FocalPointSelector focalPointSelector;

    /**
     * How far the device is turned, in degrees clockwise: 0, 90, 180 or 270.
     */
    public volatile int orientation;

    private Camera camera;

    public Device(Function1 lensSelector, FocalPointSelector focalPointSelector) {
        this.lensSelector = lensSelector;
        this.focalPointSelector = focalPointSelector;
    }

    /**
     * Opens the camera of the selected lens.
     *
     * @throws CameraException when no lens is selected or the camera does not open
     */
    public void open() {
        List<LensPosition> lenses = new ArrayList<>();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            // Facings other than back and front map to Fallback, so the list holds one entry per
            // camera id, in id order.
            lenses.add(info.facing == Camera.CameraInfo.CAMERA_FACING_BACK ? LensPosition.Back.INSTANCE
                    : info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? LensPosition.Front.INSTANCE
                    : LensPosition.Fallback.INSTANCE);
        }
        // indexOf compares by identity and gives the first camera at the chosen position. With
        // [Back, Front, Back] and Back chosen, id is 0. A null or unlisted choice gives -1.
        int id = lenses.indexOf(lensSelector.invoke(lenses));
        if (id < 0) {
            throw new CameraException("No camera found among " + lenses.size(), null);
        }
        try {
            // Camera.open reports a busy or failed camera with a RuntimeException, which is
            // wrapped with it as the cause; started then stays false.
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            throw new CameraException("Camera " + id + " did not open", e);
        }
        cameraState.started = true;
    }

    public Camera currentCamera() {
        return camera;
    }

    /**
     * Forgets the camera, which the caller has released.
     */
    public void close() {
        camera = null;
        cameraState.started = false;
    }
}
