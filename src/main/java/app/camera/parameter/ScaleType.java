/*
 * Preview scale modes; CenterCrop is the only one.
 */
package app.camera.parameter;

/**
 * How the preview fills its view.
 */
public enum ScaleType {
    CenterCrop
}
