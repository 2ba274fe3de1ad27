/*
 * Holds final references to a timeline screen's views, all under a CoordinatorLayout root that
 * getRoot returns. They are a refreshable RecyclerView with an empty-state text, a compose input
 * with its TextInputLayout, a ConstraintLayout status container, a StatusView and a FrameLayout
 * content frame.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.connyduck.pixelcat.components.view.StatusView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TimelineScreenBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final ConstraintLayout statusContainer;

    public final TextInputEditText composeInput;

    public final StatusView statusView;

    public final TextInputLayout inputLayout;

    public final FrameLayout contentFrame;

    /**
     * Takes eleven arguments in a fixed order that does not follow field order, with rootView
     * first and refreshLayout second to last. Nothing is null-checked, so callers must match every
     * position exactly.
     */
    public TimelineScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, FrameLayout contentFrame,
            RecyclerView recyclerView, TextInputEditText composeInput, ConstraintLayout statusContainer,
            TextInputLayout inputLayout, TextView emptyText, StatusView statusView, SwipeRefreshLayout refreshLayout,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.composeInput = composeInput;
        this.statusContainer = statusContainer;
        this.inputLayout = inputLayout;
        this.emptyText = emptyText;
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the CoordinatorLayout root given at construction.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
