/*
 * Blocks the calling thread until the JPEG arrives, then pairs it with the device's orientation at
 * that moment. It returns the Photo directly and never suspends on the continuation.
 */
package app.camera.routine.capture;

import android.hardware.Camera;

import app.camera.exception.camera.CameraException;
import app.camera.hardware.Device;
import app.camera.result.Photo;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Takes a picture with the open camera and waits for its JPEG; run it with
 * CameraRoutines.runBlocking, off the main thread.
 */
public final class TakePhotoBlock implements Function2<Object, Continuation<? super Photo>, Object> {
    public final Device device;

    /**
     * @param completion the coroutine this block completes; null when it is started on its own
     */
    public TakePhotoBlock(Device device, Continuation<? super Photo> completion) {
        this.device = device;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Photo> continuation) {
        // The camera must have been opened through Device.open and not yet closed; otherwise this
        // is null.
        Camera camera = device.currentCamera();
        CompletableFuture<byte[]> jpeg = new CompletableFuture<>();
        // The shutter and raw callbacks are null. Only the JPEG callback is set, and it completes
        // the future with the bytes that get() waits on.
        camera.takePicture(null, null, (data, taken) -> jpeg.complete(data));
        try {
            byte[] data = jpeg.get();
            // a camera stops its preview to take the picture
            camera.startPreview();
            return new Photo(data, device.orientation);
        } catch (InterruptedException | ExecutionException e) {
            throw new CameraException("No picture was taken", e);
        }
    }
}
