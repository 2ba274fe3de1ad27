/*
 * Views implement this to pass each tapped point to a one-argument listener.
 */
package app.camera.view;

import kotlin.jvm.functions.Function1;

/**
 * A view the user taps to choose where the camera focuses; it hands the tapped point to its
 * listener.
 */
public interface FocalPointSelector {
    void setFocalPointListener(Function1 listener);
}
