/*
 * Exposes a screen Context as a CameraHost, holding it unchanged in a public field.
 */
package ui.capture.screen;

import android.content.Context;

import app.camera.host.CameraHost;

/**
 * The capture screen as the camera's host, through its context.
 */
public class CaptureHost implements CameraHost {
    public final Context context;

    public CaptureHost(Context context) {
        this.context = context;
    }
}
