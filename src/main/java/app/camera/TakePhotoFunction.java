/*
 * Function reference bound to one device: each invocation runs the capture block on that device
 * and blocks the calling thread until the Photo is returned. The name, owner and signature methods
 * describe the referenced takePhoto function to Kotlin reflection.
 */
package app.camera;

import app.camera.hardware.Device;
import app.camera.result.Photo;
import app.camera.routine.capture.TakePhotoBlock;
import app.camera.routine.capture.TakePhotoRoutine;

import common.camera.routines.CameraRoutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class TakePhotoFunction extends FunctionReference implements Function0 {

    public TakePhotoFunction(Device device) {
        super(0, device);
    }

    @Override
    public Object invoke() {
        // The receiver bound in the constructor is the device to capture from.
        Device device = (Device) this.receiver;
        return (Photo) CameraRoutines.runBlocking(null, new TakePhotoBlock(device, null), 1, null);
    }

    @Override
    public final String getName() {
        return "takePhoto";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(TakePhotoRoutine.class, "fotoapparat_release");
    }

    @Override
    public final String getSignature() {
        return "takePhoto(Lio/fotoapparat/hardware/Device;)Lio/fotoapparat/result/Photo;";
    }
}
