/*
 * Builds a camera Device, an error callback and a lazily made orientation sensor from a
 * CameraBuilder. Each public action becomes a TaskRunner operation, and the caller gets back that
 * operation's Future. Start, stop, focus and takePhoto all go through the one taskRunner field and
 * act on the same Device. Only focus is submitted with the Operation flag set to true.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

import app.camera.exception.camera.CameraException;
import app.camera.hardware.Device;
import app.camera.hardware.orientation.OrientationSensor;
import app.camera.result.Photo;

import java.util.concurrent.Future;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.task.TaskRunner;

/**
 * Owns the camera built by a CameraBuilder and runs its actions, one at a time in the order asked,
 * on its own TaskRunner.
 */
public final class CameraController {

    public final Device device;

    /**
     * Hands each camera error on to the builder's errorHandler on the main thread, and returns at
     * once.
     */
    public final Function1<CameraException, Unit> cameraErrorCallback;

    /**
     * Runs before each focus.
     */
    public Runnable beforeFocus = () -> { };

    /**
     * Kotlin's lazy runs the CameraDeviceFactory initializer once, on the first
     * orientationSensorOf call, even when threads race. The field is raw-typed, so
     * orientationSensorOf has to cast the value.
     */
    public final Lazy orientationSensor;

    public final TaskRunner taskRunner = new TaskRunner();

    /**
     * Reads each builder field once, so reassigning a builder field later does not reach this
     * controller.
     */
    public CameraController(CameraBuilder builder) {
        this.device = new Device(builder.lensSelector, builder.focusView);
        Function1<? super CameraException, Unit> errorHandler = builder.errorHandler;
        // Bound to the main looper, so each error is posted as its own message and errorHandler
        // runs there, whatever thread reported it.
        Handler mainThread = new Handler(Looper.getMainLooper());
        this.cameraErrorCallback = error -> {
            mainThread.post(() -> errorHandler.invoke(error));
            return Unit.INSTANCE;
        };
        this.orientationSensor = LazyKt.lazy(new CameraDeviceFactory(this, builder.context));
    }

    public static OrientationSensor orientationSensorOf(CameraController controller) {
        return (OrientationSensor) controller.orientationSensor.getValue();
    }

    public Future<Unit> start() {
        return taskRunner.submit(new TaskRunner.Operation<Unit>(false, new StartCameraAction(this)));
    }

    public Future<Unit> stop() {
        return taskRunner.submit(new TaskRunner.Operation<Unit>(false, new StopCameraAction(this)));
    }

    public Future<Unit> focus(float focusRadius) {
        return taskRunner.submit(new TaskRunner.Operation<Unit>(true, new TapToFocusAction(this, focusRadius)));
    }

    public Future<Photo> takePhoto() {
        // Unlike the other actions, this one is given only the Device, not the controller.
        return taskRunner.submit(new TaskRunner.Operation<Photo>(false, new TakePhotoFunction(device)));
    }
}
