/*
 * Unchecked, so it passes through lambdas and Future results; the cause may be null.
 */
package app.camera.exception.camera;

/**
 * The camera could not be used.
 */
public class CameraException extends RuntimeException {

    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
