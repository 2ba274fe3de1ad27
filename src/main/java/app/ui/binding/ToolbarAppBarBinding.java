/*
 * Binds a CoordinatorLayout screen and exposes a title TextView, an action Button and a toolbar;
 * getRoot returns the coordinator.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarAppBarBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final Button actionButton;

    public final TextView titleView;

    public final Toolbar toolbar;

    /**
     * headerView, titleView and labelView are all TextView, and only the second TextView argument
     * becomes titleView, so a swap compiles and binds the wrong text.
     */
    public ToolbarAppBarBinding(CoordinatorLayout rootView, TextView headerView, TextView titleView,
            AppBarLayout appBar, ImageView imageView, TextView labelView, Button actionButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
