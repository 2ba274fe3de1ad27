/*
 * Never calls the stored listener, whereas the library's view reports taps to it.
 */
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.view.FocalPointSelector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for fotoapparat's FocusView (not served here): a plain view that keeps the focal point
 * listener it is given.
 */
public class FocusView extends FrameLayout implements FocalPointSelector {

    public Function1 focalPointListener;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFocalPointListener(Function1 listener) {
        focalPointListener = listener;
    }
}
