/*
 * Wraps a single ImageView that is both the only bound view and, through getRoot, the root of the
 * binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;

public final class AvatarBinding implements ViewBinding {
    public final ImageView rootView;

    public AvatarBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
