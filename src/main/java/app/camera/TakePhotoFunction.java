package app.camera;

import app.camera.hardware.Device;
import app.camera.result.Photo;
import app.camera.routine.capture.TakePhotoBlock;
import app.camera.routine.capture.TakePhotoRoutine;

import common.camera.routines.CameraRoutines;

import f.x.c.v;

public final class TakePhotoFunction extends f.x.c.g implements f.x.b.a {

    public TakePhotoFunction(Device device) {
        super(0, device);
    }

    @Override
    public Object q() {
        Device device = (Device) this.a_5;
        // Blocks on TakePhotoBlock. A result that is not a Photo fails with ClassCastException.
        return (Photo) CameraRoutines.runBlocking(null, new TakePhotoBlock(device, null), 1, null);
    }

    @Override
    public final String a() {
        return "takePhoto";
    }

    @Override
    public final f.a.e_2 f() {
        return v.b(TakePhotoRoutine.class, "fotoapparat_release");
    }

    @Override
    public final String j() {
        // Name, owner and descriptor are fixed strings. The descriptor names io.fotoapparat types,
        // not the app.camera types used in q().
        return "takePhoto(Lio/fotoapparat/hardware/Device;)Lio/fotoapparat/result/Photo;";
    }
}
