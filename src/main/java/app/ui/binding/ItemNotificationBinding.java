/*
 * Inflates the notification item layout and wraps its ConstraintLayout root together with the
 * avatar ImageView and EmojiTextView found inside it. inflate looks up each child by ID and fails
 * fast with a named error when one is absent. The constructor serves callers that already hold the
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import at.connyduck.pixelcat.R;

public final class ItemNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView avatar;

    public final EmojiTextView text;

    public ItemNotificationBinding(ConstraintLayout rootView, ImageView avatar, EmojiTextView text) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.text = text;
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the inflated root comes back instead of the
        // parent, then attaches it by hand below. parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // tracks the view being looked up so a missing one can be named in the error
        int id = R.id.notificationAvatar;
        ImageView avatarView = view.findViewById(R.id.notificationAvatar);
        if (avatarView != null) {
            id = R.id.notificationText;
            EmojiTextView textView = view.findViewById(R.id.notificationText);
            if (textView != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root throws
                // ClassCastException.
                return new ItemNotificationBinding(
                        (ConstraintLayout) view,
                        avatarView,
                        textView
                );
            }
        }
        // Reached only when a lookup returned null; by then the view may already have been added
        // to parent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
