package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

/**
 * Exposes just the root FrameLayout, which a() returns.
 */
public final class FragmentHostBinding implements i.c0.a {
    public final FrameLayout rootView;

    public FragmentHostBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
