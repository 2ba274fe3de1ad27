/*
 * Pairs a FrameLayout root with the image view inside it; getRoot returns that FrameLayout as a
 * plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView image;

    public FrameImageBinding(FrameLayout frameLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.image = imageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
