package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * The root is the ImageView itself.
 */
public final class AvatarBinding implements i.c0.a {
    public final ImageView rootView;

    public AvatarBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
