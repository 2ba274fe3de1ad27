/*
 * Keeps final references to the views of a compose screen: the avatar, the text input and its
 * layout, the send button, the progress bar and the toolbar. getRoot returns the ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ComposeScreenBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ImageView avatarImage;

    public final TextInputEditText composeInput;

    public final Button sendButton;

    public final ProgressBar progressBar;

    public final TextInputLayout inputLayout;

    public final Toolbar toolbar;

    /**
     * Callers pass views in exactly this order, with rootView first. No argument is checked for
     * null, so a null goes into its field unchanged.
     */
    public ComposeScreenBinding(ConstraintLayout rootView, AppBarLayout appBar, Button sendButton,
            ImageView avatarImage, TextInputEditText composeInput, TextInputLayout inputLayout,
            ProgressBar progressBar, Toolbar toolbar) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.avatarImage = avatarImage;
        this.composeInput = composeInput;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout stored as rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
