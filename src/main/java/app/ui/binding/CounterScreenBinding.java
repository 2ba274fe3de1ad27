package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CounterScreenBinding implements i.c0.a {
    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Three TextView parameters in a row; swapped arguments compile but bind the wrong text.
     */
    public CounterScreenBinding(LinearLayout rootView, TextView titleView, TextView labelView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
