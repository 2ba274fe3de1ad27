/*
 * Binds a header made of a generic View root and three TextViews for title, subtitle and detail
 * text.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

public final class HeaderViewBinding implements ViewBinding {
    public final View rootView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView detailView;

    /**
     * All three text views share one type, so the parameter order subtitle, title, detail decides
     * which field each argument fills.
     */
    public HeaderViewBinding(View rootView, TextView subtitleView, TextView titleView, TextView detailView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
