/*
 * An immutable bundle of camera settings, each held as an untyped Object, plus the defaultMask bit
 * field. It only carries the values and applies none of them itself.
 */
package app.camera.configuration;

/**
 * The camera's settings. A null setting, or one whose bit is set in defaultMask, takes the
 * camera's own default.
 */
public final class CameraConfiguration {
    public final Object flashMode;
    public final Object focusMode;
    public final Object jpegQuality;
    public final Object exposureCompensation;
    public final Object frameProcessor;
    public final Object previewFpsRange;
    public final Object antiBandingMode;
    public final Object sensorSensitivity;
    public final Object pictureResolution;
    public final Object previewResolution;
    /**
     * An int has room for 32 flags, enough for one per setting here.
     */
    public final int defaultMask;

    /**
     * Stores every argument as given, with no null or type checks, so a wrong type surfaces only
     * where the setting is read.
     */
    public CameraConfiguration(Object flashMode, Object focusMode, Object jpegQuality, Object exposureCompensation,
            Object frameProcessor, Object previewFpsRange, Object antiBandingMode, Object sensorSensitivity,
            Object pictureResolution, Object previewResolution, int defaultMask) {
        this.flashMode = flashMode;
        this.focusMode = focusMode;
        this.jpegQuality = jpegQuality;
        this.exposureCompensation = exposureCompensation;
        this.frameProcessor = frameProcessor;
        this.previewFpsRange = previewFpsRange;
        this.antiBandingMode = antiBandingMode;
        this.sensorSensitivity = sensorSensitivity;
        this.pictureResolution = pictureResolution;
        this.previewResolution = previewResolution;
        this.defaultMask = defaultMask;
    }
}
