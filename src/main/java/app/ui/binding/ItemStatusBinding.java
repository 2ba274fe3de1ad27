/*
 * Binds a status row's ConstraintLayout root with its avatar, display name, username and content
 * views, all provided by the caller; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

public final class ItemStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView avatar;

    public final EmojiTextView displayName;

    public final TextView username;

    public final EmojiTextView content;

    /**
     * displayName and content are both EmojiTextView, so only their argument order keeps them
     * apart.
     */
    public ItemStatusBinding(ConstraintLayout rootView, ImageView avatar, EmojiTextView displayName,
            TextView username, EmojiTextView content) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.displayName = displayName;
        this.username = username;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
