package app.camera.sensor;

/**
 * Leaves the sensitivity to the camera.
 */
public class DefaultSensorSensitivityStrategy implements SensorSensitivityStrategy {
}
