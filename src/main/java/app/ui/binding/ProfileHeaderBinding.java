/*
 * Binds a profile header: a ConstraintLayout root with an avatar image, an emoji-capable display
 * name and a plain username text.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

public final class ProfileHeaderBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ImageView avatarView;

    public final TextView usernameView;

    public final EmojiTextView displayNameView;

    /**
     * displayNameView comes before usernameView here, the reverse of field order. Because
     * EmojiTextView is a TextView, the types catch only a swap that passes a plain TextView as
     * displayNameView.
     */
    public ProfileHeaderBinding(ConstraintLayout rootView, ImageView avatarView, EmojiTextView displayNameView,
            TextView usernameView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.displayNameView = displayNameView;
        this.usernameView = usernameView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
