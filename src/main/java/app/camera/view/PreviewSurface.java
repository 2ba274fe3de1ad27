package app.camera.view;

/**
 * Where the camera's preview is shown.
 */
public interface PreviewSurface {
}
