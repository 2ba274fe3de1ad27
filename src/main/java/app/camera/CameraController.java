package app.camera;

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

    public final Function1<CameraException, Unit> cameraErrorCallback;

    /**
     * Runs before each focus.
     */
    public Runnable beforeFocus = () -> { };

    public final Lazy orientationSensor;

    public final TaskRunner taskRunner = new TaskRunner();

    @SuppressWarnings("unchecked")
    public CameraController(CameraBuilder builder) {
        this.device = new Device(builder.lensSelector, builder.focusView);
        this.cameraErrorCallback = (Function1<CameraException, Unit>) builder.errorHandler;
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
        return taskRunner.submit(new TaskRunner.Operation<Photo>(false, new TakePhotoFunction(device)));
    }
}
