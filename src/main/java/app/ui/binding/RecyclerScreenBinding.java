package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder with a LinearLayout root around a RecyclerView.
 */
public final class RecyclerScreenBinding implements i.c0.a {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerScreenBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
