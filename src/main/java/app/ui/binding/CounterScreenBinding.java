/*
 * Binds a LinearLayout root with a title TextView and a value TextView; getRoot returns the
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CounterScreenBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * titleView and valueView share a type, so their argument positions alone decide which field
     * each one fills.
     */
    public CounterScreenBinding(LinearLayout rootView, TextView titleView, TextView labelView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
