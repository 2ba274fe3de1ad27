/*
 * Holds a root view together with a button and a text label so callers can reach them directly;
 * getRoot returns the root passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final View rootView;
    public final Button button;
    public final TextView label;

    public ButtonTextBinding(View view, Button button, TextView textView) {
        this.rootView = view;
        this.button = button;
        this.label = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
