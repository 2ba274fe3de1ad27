/*
 * Gathers the settings a camera is built from in public fields that callers may overwrite, each
 * set to a default in the constructor. By default, lens choice combines three selectors into one,
 * errors are dropped by a do-nothing handler, the preview uses center-crop scaling and sensor
 * sensitivity uses the default strategy.
 */
package app.camera;

import android.content.Context;

import app.camera.characteristic.LensPosition;
import app.camera.configuration.CameraConfiguration;
import app.camera.exception.camera.CameraException;
import app.camera.parameter.ScaleType;
import app.camera.selector.CombinedSelector;
import app.camera.selector.PositionSelector;
import app.camera.sensor.DefaultSensorSensitivityStrategy;
import app.camera.sensor.SensorSensitivityStrategy;
import app.camera.view.PreviewSurface;

import common.camera.routines.CameraRoutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.fotoapparat.view.FocusView;

public final class CameraBuilder {

    public Context context;

    public CameraConfiguration configuration;

    public SensorSensitivityStrategy sensorSensitivityStrategy;

    /**
     * Takes the available lens positions and returns the one to open.
     */
    public Function1<? super Iterable<? extends LensPosition>, ? extends LensPosition> lensSelector;

    public ScaleType scaleType;

    public Function1<? super CameraException, Unit> errorHandler;

    public PreviewSurface previewListener;

    public FocusView focusView;

    public CameraBuilder(Context context) {
        this.context = context;
        // The three selectors go to CombinedSelector in this order: primary, secondary, then a
        // position selector for the fallback lens position.
        Function1[] selectors = new Function1[3];
        selectors[0] = CameraRoutines.primaryLensSelector();
        selectors[1] = CameraRoutines.secondaryLensSelector();
        LensPosition.Fallback fallback = LensPosition.Fallback.INSTANCE;
        selectors[2] = new PositionSelector(fallback);
        lensSelector = new CombinedSelector(selectors);
        errorHandler = NoOpErrorHandler.INSTANCE;
        scaleType = ScaleType.CenterCrop;
        sensorSensitivityStrategy = new DefaultSensorSensitivityStrategy();
        configuration = new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023);
    }
}
