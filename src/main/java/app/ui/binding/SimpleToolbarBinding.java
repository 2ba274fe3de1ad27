/*
 * Binds a CoordinatorLayout root, a title TextView, a toolbar and a nested CoordinatorLayout kept
 * as appBarContent; getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class SimpleToolbarBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final TextView titleView;

    public final CoordinatorLayout appBarContent;

    public final Toolbar toolbar;

    /**
     * rootView and appBarContent share the CoordinatorLayout type, so swapping them compiles and
     * makes getRoot return the nested layout.
     */
    public SimpleToolbarBinding(CoordinatorLayout rootView, TextView titleView, AppBarLayout appBar,
            CoordinatorLayout appBarContent, Toolbar toolbar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.appBarContent = appBarContent;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
