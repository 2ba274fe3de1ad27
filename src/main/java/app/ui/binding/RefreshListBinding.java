/*
 * Binds a LinearLayout root with a SwipeRefreshLayout and a RecyclerView, so callers can drive
 * pull-to-refresh on a list; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class RefreshListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    /**
     * Arguments must follow this order, with the app bar second and the toolbar last; nothing is
     * checked for null.
     */
    public RefreshListBinding(LinearLayout rootView, AppBarLayout appBar, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
