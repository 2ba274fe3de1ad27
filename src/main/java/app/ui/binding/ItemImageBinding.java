/*
 * Binds a FrameLayout holding two ImageViews, image and preview; getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ItemImageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView image;

    public final ImageView preview;

    /**
     * image and preview share a type, so swapping the two arguments compiles but binds them the
     * wrong way round.
     */
    public ItemImageBinding(FrameLayout rootView, ImageView image, ImageView preview) {
        this.rootView = rootView;
        this.image = image;
        this.preview = preview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
