/*
 * Robolectric tests for CameraController. They cover lens choice and error handling in
 * CameraBuilder, start and stop, focusing, photo capture and the TaskRunner that orders camera
 * work. setUp registers an accelerometer and two shadow cameras, and tearDown clears the cameras
 * so each test starts clean. Controller operations return futures that the tests wait on for at
 * most 5 seconds. The main looper is idled wherever the code posts work to it, so that errors or
 * toasts appear before they are checked.
 */
package app.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.Toast;

import app.camera.characteristic.LensPosition;
import app.camera.exception.camera.CameraException;
import app.camera.result.Photo;
import app.camera.routine.camera.EmptyFocalPointListener;
import app.camera.routine.focus.FocusBlock;

import common.camera.routines.CameraRoutines;

import io.fotoapparat.view.FocusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import ui.capture.screen.CaptureHost;
import ui.focus.FocusResult;
import util.task.TaskRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;
    /**
     * Filled by the error handler that controller() installs; tests expect it to stay empty on
     * success.
     */
    private final List<CameraException> errors = new ArrayList<>();

    /**
     * Registers a shadow camera under id with the given facing, so the device sees it when it
     * lists cameras.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Before
    public void setUp() {
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        // start registers one listener on this sensor, and the listener-count checks depend on
        // that.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // The front camera takes id 0 and the back camera id 1, so opening id 1 proves that the
        // back lens was preferred.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    /**
     * Builds a controller that records errors in the list. focusView may be null when a test needs
     * no tap handling.
     */
    private CameraController controller(FocusView focusView) {
        CameraBuilder builder = new CameraBuilder(context);
        builder.focusView = focusView;
        builder.errorHandler = error -> {
            errors.add(error);
            return Unit.INSTANCE;
        };
        return new CameraController(builder);
    }

    @Test
    public void builderPrefersBackThenFrontThenFallbackAndIgnoresErrors() {
        CameraBuilder builder = new CameraBuilder(context);
        LensPosition back = LensPosition.Back.INSTANCE;
        LensPosition front = LensPosition.Front.INSTANCE;
        LensPosition fallback = LensPosition.Fallback.INSTANCE;
        // The default selector prefers back, then front, then fallback whatever the list order,
        // and returns null for an empty list.
        assertSame(back, builder.lensSelector.invoke(Arrays.asList(fallback, front, back)));
        assertSame(front, builder.lensSelector.invoke(Arrays.asList(fallback, front)));
        assertSame(fallback, builder.lensSelector.invoke(Collections.singletonList(fallback)));
        assertNull(builder.lensSelector.invoke(Collections.emptyList()));
        assertSame(NoOpErrorHandler.INSTANCE, builder.errorHandler);
    }

    @Test
    public void startOpensTheChosenCameraOnceAndEnablesTheSensor() throws Exception {
        CameraController camera = controller(null);
        camera.start().get(5, TimeUnit.SECONDS);
        assertTrue(camera.device.cameraState.isStarted());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera.device.currentCamera()).isPreviewing());
        assertEquals(1, sensors.getListeners().size());
        // Idles the main looper so that an error posted there would reach the handler before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(errors.isEmpty());

        // A second start fails inside the future, and get wraps that failure in
        // ExecutionException, so the message is read from the cause.
        ExecutionException again = assertThrows(ExecutionException.class, () -> camera.start().get(5, TimeUnit.SECONDS));
        assertEquals("Camera has already started!", again.getCause().getMessage());
    }

    @Test
    public void withoutACameraTheErrorReachesTheHandlerAndCanBeShownAsAToast() throws Exception {
        // With no cameras registered, start's future still completes normally; the failure goes to
        // the handler instead, and the sensor is never enabled.
        ShadowCamera.clearCameraInfo();
        CameraBuilder builder = new CameraBuilder(context);
        builder.errorHandler = new ToastErrorHandler(new CaptureHost(context));
        CameraController camera = new CameraController(builder);
        camera.start().get(5, TimeUnit.SECONDS);
        assertFalse(camera.device.cameraState.isStarted());
        assertTrue(sensors.getListeners().isEmpty());

        // The toast is only shown once the main looper has run. The text is the exception's
        // toString, shown for LENGTH_LONG.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("app.camera.exception.camera.CameraException: No camera found among 0",
                ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void stopDetachesTapsDisablesTheSensorAndReleasesTheCamera() throws Exception {
        // A real FocusView lets stop show that it replaces the tap listener with
        // EmptyFocalPointListener.
        FocusView focusView = new FocusView(context, null);
        CameraController camera = controller(focusView);
        camera.start().get(5, TimeUnit.SECONDS);
        // The camera is kept before stop so that its released state can still be checked
        // afterwards.
        Camera opened = camera.device.currentCamera();
        camera.stop().get(5, TimeUnit.SECONDS);
        assertSame(EmptyFocalPointListener.INSTANCE, focusView.focalPointListener);
        assertTrue(sensors.getListeners().isEmpty());
        assertTrue(shadowOf(opened).isReleased());
        assertFalse(camera.device.cameraState.isStarted());
    }

    @Test
    public void focusRunsBeforeFocusThenFocusesTheOpenCamera() throws Exception {
        CameraController camera = controller(null);
        camera.start().get(5, TimeUnit.SECONDS);
        Camera opened = camera.device.currentCamera();
        List<String> steps = Collections.synchronizedList(new ArrayList<>());
        camera.beforeFocus = () -> steps.add("before focus");
        Future<Unit> focused = camera.focus(100f);
        // Focusing runs on another thread, so the test polls until autofocus has been requested
        // before it checks the hook and answers the callback.
        while (!shadowOf(opened).hasRequestedAutoFocus()) {
            Thread.sleep(10);
        }
        assertEquals(List.of("before focus"), steps);
        // Answering the autofocus callback lets the focus future complete with Unit.
        shadowOf(opened).invokeAutoFocusCallback(true, opened);
        assertSame(Unit.INSTANCE, focused.get(5, TimeUnit.SECONDS));

        for (boolean success : new boolean[] {true, false}) {
            // FocusBlock runs through runBlocking with mask 1 and a null context, on a pool
            // thread, because runBlocking blocks until the test thread invokes the callback. A
            // success of true gives Focused and false gives UnableToFocus.
            CompletableFuture<Object> result = CompletableFuture.supplyAsync(
                    () -> CameraRoutines.runBlocking(null, new FocusBlock(camera.device, 50f, null), 1, null));
            while (!shadowOf(opened).hasRequestedAutoFocus()) {
                Thread.sleep(10);
            }
            shadowOf(opened).invokeAutoFocusCallback(success, opened);
            assertSame(success ? FocusResult.Focused.INSTANCE : FocusResult.UnableToFocus.INSTANCE,
                    result.get(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void takePhotoGivesTheBytesTheCameraDelivered() throws Exception {
        CameraController camera = controller(null);
        camera.start().get(5, TimeUnit.SECONDS);
        // Feeds the orientation listener a reading of 100; the photo is then expected to carry a
        // rotation of 90 degrees.
        CameraController.orientationSensorOf(camera).listener.invoke(100);
        Photo photo = camera.takePhoto().get(5, TimeUnit.SECONDS);
        // Robolectric's camera delivers an empty JPEG
        assertArrayEquals(new byte[0], photo.encodedImage);
        assertEquals(90, photo.rotationDegrees);
    }

    @Test
    public void taskRunnerRunsInOrderAndDropsFinishedCancellableFutures() throws Exception {
        TaskRunner runner = new TaskRunner();
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        List<Future<Integer>> futures = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int n = i;
            // Five cancellable operations are submitted together, and each records its number when
            // it runs, so the recorded order shows that they execute in submission order.
            futures.add(runner.submit(new TaskRunner.Operation<>(true, () -> {
                order.add(n);
                return n;
            })));
        }
        for (Future<Integer> future : futures) {
            future.get(5, TimeUnit.SECONDS);
        }
        assertEquals(List.of(0, 1, 2, 3, 4), order);

        // After one more operation, this time non-cancellable, has finished, the private pending
        // list must be empty, which shows that the finished cancellable futures were dropped.
        runner.submit(new TaskRunner.Operation<>(false, () -> 5)).get(5, TimeUnit.SECONDS);
        // pending is private, so it is read through reflection.
        java.lang.reflect.Field pending = TaskRunner.class.getDeclaredField("pending");
        pending.setAccessible(true);
        assertTrue(((List<?>) pending.get(runner)).isEmpty());
    }
}
