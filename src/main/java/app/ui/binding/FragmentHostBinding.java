/*
 * Binds a FrameLayout root that hosts a fragment container; getRoot returns that FrameLayout so
 * the caller can display it.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentHostBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
