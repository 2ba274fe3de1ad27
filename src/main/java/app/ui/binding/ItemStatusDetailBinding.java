/*
 * Holds final references to a detailed status view under a ConstraintLayout root that getRoot
 * returns. The views are the author avatar, display name, username, timestamp, content, an
 * EmojiTextView named mediaView, a footer, and the reply and favourite buttons.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

public final class ItemStatusDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button replyButton;

    public final TextView displayName;

    public final TextView username;

    public final TextView timestamp;

    public final ImageView avatar;

    public final Button favouriteButton;

    public final TextView content;

    public final EmojiTextView mediaView;

    public final TextView footer;

    /**
     * Five TextView parameters and two Button parameters must arrive in exactly this order, mixed
     * with three LinearLayout arguments. A swap between views of the same type compiles and binds
     * the wrong one.
     */
    public ItemStatusDetailBinding(ConstraintLayout rootView, Button replyButton, LinearLayout firstLayout,
            TextView displayName, LinearLayout secondLayout, TextView username, TextView timestamp, ImageView avatar,
            Button favouriteButton, TextView content, EmojiTextView mediaView, LinearLayout thirdLayout,
            TextView footer) {
        this.rootView = rootView;
        this.replyButton = replyButton;
        this.displayName = displayName;
        this.username = username;
        this.timestamp = timestamp;
        this.avatar = avatar;
        this.favouriteButton = favouriteButton;
        this.content = content;
        this.mediaView = mediaView;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
