/*
 * Holds no state and cannot be made, since its constructor is private.
 */
package app.camera.routine.capture;

/**
 * Owner of the takePhoto routine that TakePhotoFunction refers to; the routine itself runs as a
 * TakePhotoBlock.
 */
public final class TakePhotoRoutine {
    private TakePhotoRoutine() {}
}
