/*
 * Binds a CoordinatorLayout screen with a toolbar, a SwipeRefreshLayout and a RecyclerView;
 * getRoot returns the outer coordinator.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class RefreshListToolbarBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * rootView and content are both CoordinatorLayout, so passing content first compiles and makes
     * getRoot return the inner layout instead of the screen root.
     */
    public RefreshListToolbarBinding(CoordinatorLayout rootView, AppBarLayout appBar, CoordinatorLayout content,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
