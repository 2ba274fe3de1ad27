/*
 * Shows the text of each camera error as a long toast in the host's context.
 */
package app.camera;

import android.widget.Toast;

import app.camera.exception.camera.CameraException;
import app.camera.host.CameraHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.capture.screen.CaptureHost;

/**
 * Shows camera errors as a toast.
 */
public final class ToastErrorHandler extends Lambda implements Function1 {
    public final CameraHost host;

    public ToastErrorHandler(CameraHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        CameraException error = (CameraException) o;
        // The host is cast to CaptureHost to reach its context, so passing any other CameraHost
        // throws ClassCastException.
        Toast.makeText(((CaptureHost) host).context, error.toString(), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
