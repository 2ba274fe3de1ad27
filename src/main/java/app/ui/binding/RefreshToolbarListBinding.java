/*
 * Binds a CoordinatorLayout screen and exposes its RecyclerView and toolbar; getRoot returns the
 * coordinator given as rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class RefreshToolbarListBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Parameter order matches RefreshListBinding except that the root is a CoordinatorLayout, so
     * because the root types differ, the two classes cannot take each other's arguments.
     */
    public RefreshToolbarListBinding(CoordinatorLayout rootView, AppBarLayout appBar, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
