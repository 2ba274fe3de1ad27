package app.camera.host;

/**
 * The screen that hosts the camera.
 */
public interface CameraHost {
}
