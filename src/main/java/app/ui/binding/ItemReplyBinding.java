/*
 * Inflates the reply item layout and binds seven children of its ConstraintLayout root: avatar,
 * date, description, display name, like button, name and reply button. inflate finds each child by
 * ID in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws with the resource name of the first missing one. The constructor accepts views the caller
 * has already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import at.connyduck.pixelcat.R;
import at.connyduck.sparkbutton.SparkButton;

public final class ItemReplyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView avatar;

    public final TextView date;

    public final EmojiTextView description;

    public final EmojiTextView displayName;

    public final SparkButton likeButton;

    public final TextView name;

    public final ImageButton replyButton;

    /**
     * date and name are both TextView, and description and displayName are both EmojiTextView, so
     * swapping either pair compiles but binds the wrong text.
     */
    public ItemReplyBinding(ConstraintLayout rootView, ImageView avatar, TextView date, EmojiTextView description,
            EmojiTextView displayName, SparkButton likeButton, TextView name, ImageButton replyButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.date = date;
        this.description = description;
        this.displayName = displayName;
        this.likeButton = likeButton;
        this.name = name;
        this.replyButton = replyButton;
    }

    public static ItemReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the inflated root is returned, then adds it to parent only
        // on request; parent must be non-null in that case.
        View view = inflater.inflate(R.layout.item_reply, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // tracks the view being looked up so a missing one can be named in the error
        int id = R.id.postAvatar;
        // Each lookup runs only if the one before it succeeded, and id is advanced just before
        // each lookup, so id always names the view being checked when a lookup fails. For example,
        // if postDate is missing, id holds R.id.postDate, the nested checks stop there and the
        // later views are never looked up.
        ImageView postAvatar = view.findViewById(R.id.postAvatar);
        if (postAvatar != null) {
            id = R.id.postDate;
            TextView postDate = view.findViewById(R.id.postDate);
            if (postDate != null) {
                id = R.id.postDescription;
                EmojiTextView postDescription = view.findViewById(R.id.postDescription);
                if (postDescription != null) {
                    id = R.id.postDisplayName;
                    EmojiTextView postDisplayName = view.findViewById(R.id.postDisplayName);
                    if (postDisplayName != null) {
                        id = R.id.postLikeButton;
                        SparkButton postLikeButton = view.findViewById(R.id.postLikeButton);
                        if (postLikeButton != null) {
                            id = R.id.postName;
                            TextView postName = view.findViewById(R.id.postName);
                            if (postName != null) {
                                id = R.id.postReplyButton;
                                ImageButton postReplyButton = view.findViewById(R.id.postReplyButton);
                                if (postReplyButton != null) {
                                    // Reached only when all seven views were found; the cast
                                    // requires the layout root to be a ConstraintLayout.
                                    return new ItemReplyBinding(
                                            (ConstraintLayout) view,
                                            postAvatar,
                                            postDate,
                                            postDescription,
                                            postDisplayName,
                                            postLikeButton,
                                            postName,
                                            postReplyButton
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here; if attachToParent was true, the view has
        // already been added to parent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
