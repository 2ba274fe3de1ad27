/*
 * An immutable result built by TakePhotoBlock; rotationDegrees is the rounded device orientation
 * at capture: 0, 90, 180 or 270.
 */
package app.camera.result;

/**
 * A photo as the camera delivered it: the JPEG bytes, and how far the device was turned (degrees
 * clockwise) when it was taken.
 */
public final class Photo {
    public final byte[] encodedImage;
    public final int rotationDegrees;

    public Photo(byte[] encodedImage, int rotationDegrees) {
        this.encodedImage = encodedImage;
        this.rotationDegrees = rotationDegrees;
    }
}
