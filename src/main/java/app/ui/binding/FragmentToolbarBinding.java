/*
 * Gives access to a CoordinatorLayout root and its toolbar for a screen that hosts fragments under
 * an app bar.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentToolbarBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final Toolbar toolbar;

    /**
     * Arguments follow the order root, fragment container, app bar, toolbar; nothing is checked
     * for null.
     */
    public FragmentToolbarBinding(CoordinatorLayout rootView, FragmentContainerView fragmentContainer,
            AppBarLayout appBar, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout root given at construction.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
