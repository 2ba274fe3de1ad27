/*
 * Sets a square focus area around the centre of the camera's coordinate space when focus areas are
 * supported. It then starts autofocus, blocks until the callback reports, and maps success to
 * Focused and failure to UnableToFocus.
 */
package app.camera.routine.focus;

import android.graphics.Rect;
import android.hardware.Camera;

import app.camera.exception.camera.CameraException;
import app.camera.hardware.Device;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import ui.focus.FocusResult;

/**
 * Focuses the open camera on the middle of its view, within focusRadius (in the camera's -1000 to
 * 1000 area units) where the camera takes focus areas, and waits for its answer; run it with
 * CameraRoutines.runBlocking, off the main thread.
 */
public final class FocusBlock implements Function2<Object, Continuation<? super FocusResult>, Object> {
    public final Device device;
    public final float focusRadius;

    /**
     * @param completion the coroutine this block completes; null when it is started on its own
     */
    public FocusBlock(Device device, float focusRadius, Continuation<? super FocusResult> completion) {
        this.device = device;
        this.focusRadius = focusRadius;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super FocusResult> continuation) {
        Camera camera = device.currentCamera();
        Camera.Parameters parameters = camera.getParameters();
        // A camera that reports zero focus areas keeps its own choice of area, and focusRadius is
        // then ignored.
        if (parameters.getMaxNumFocusAreas() > 0) {
            // Rounds to the nearest int: 99.6 gives Rect(-100, -100, 100, 100), a square 200 units
            // wide, a tenth of each 2000-unit axis. The rect stays within the camera's bounds only
            // while the rounded radius is at most 1000.
            int radius = Math.round(focusRadius);
            // A weight of 1000 is the top of Camera.Area's 1 to 1000 range.
            parameters.setFocusAreas(Collections.singletonList(
                    new Camera.Area(new Rect(-radius, -radius, radius, radius), 1000)));
            camera.setParameters(parameters);
        }
        CompletableFuture<Boolean> focused = new CompletableFuture<>();
        camera.autoFocus((success, answered) -> focused.complete(success));
        try {
            return focused.get() ? FocusResult.Focused.INSTANCE : FocusResult.UnableToFocus.INSTANCE;
        } catch (InterruptedException | ExecutionException e) {
            throw new CameraException("The camera did not answer", e);
        }
    }
}
