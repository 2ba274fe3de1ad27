package app.camera.sensor;

/**
 * Chooses the camera sensor's sensitivity (ISO).
 */
public interface SensorSensitivityStrategy {
}
