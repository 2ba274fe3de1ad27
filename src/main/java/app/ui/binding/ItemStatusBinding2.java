/*
 * Wraps one status item layout and exposes its views as typed fields: avatar, names, date,
 * description, image pager with indicator, reply, like and boost buttons, and the sensitive-media
 * overlay. The static inflate method builds the layout from R.layout.item_status and looks up each
 * child by ID in constructor order. It either returns a complete binding or throws an exception
 * naming the first missing view. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import at.connyduck.pixelcat.R;
import at.connyduck.sparkbutton.SparkButton;

import me.relex.circleindicator.CircleIndicator3;

public final class ItemStatusBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final SparkButton boostButton;
    public final TextView date;
    public final EmojiTextView description;
    public final EmojiTextView displayName;
    public final ViewPager2 images;
    public final CircleIndicator3 indicator;
    public final SparkButton likeButton;
    public final TextView name;
    public final ImageButton replyButton;
    public final TextView sensitiveMediaOverlay;

    public ItemStatusBinding2(ConstraintLayout rootView, ImageView avatar, SparkButton boostButton, TextView date, EmojiTextView description, EmojiTextView displayName, ViewPager2 images, CircleIndicator3 indicator, SparkButton likeButton, TextView name, ImageButton replyButton, TextView sensitiveMediaOverlay) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.boostButton = boostButton;
        this.date = date;
        this.description = description;
        this.displayName = displayName;
        this.images = images;
        this.indicator = indicator;
        this.likeButton = likeButton;
        this.name = name;
        this.replyButton = replyButton;
        this.sensitiveMediaOverlay = sensitiveMediaOverlay;
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand when z is true, so viewGroup
     * must be non-null in that case. With z false, the parent only supplies layout parameters.
     */
    public static ItemStatusBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_status, viewGroup, false);
        if (z) {
            // The view is attached before its children are checked, so if a lookup below fails,
            // the inflated view stays in viewGroup when the exception is thrown.
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so the exception at the end names the first child
        // not found. For example, if postAvatar and postBoostButton are found but postDate is not,
        // i equals R.id.postDate when control falls out of the nested checks.
        int i = R.id.postAvatar;
        // Each cast assumes the layout declares that view type at this ID; a null result means the
        // ID is absent from the inflated tree.
        ImageView imageView = (ImageView) inflate.findViewById(R.id.postAvatar);
        if (imageView != null) {
            i = R.id.postBoostButton;
            SparkButton sparkButton = (SparkButton) inflate.findViewById(R.id.postBoostButton);
            if (sparkButton != null) {
                i = R.id.postDate;
                TextView textView = (TextView) inflate.findViewById(R.id.postDate);
                if (textView != null) {
                    i = R.id.postDescription;
                    EmojiTextView emojiTextView = (EmojiTextView) inflate.findViewById(R.id.postDescription);
                    if (emojiTextView != null) {
                        i = R.id.postDisplayName;
                        EmojiTextView emojiTextView2 = (EmojiTextView) inflate.findViewById(R.id.postDisplayName);
                        if (emojiTextView2 != null) {
                            i = R.id.postImages;
                            ViewPager2 viewPager2 = (ViewPager2) inflate.findViewById(R.id.postImages);
                            if (viewPager2 != null) {
                                i = R.id.postIndicator;
                                CircleIndicator3 circleIndicator3 = (CircleIndicator3) inflate.findViewById(R.id.postIndicator);
                                if (circleIndicator3 != null) {
                                    i = R.id.postLikeButton;
                                    SparkButton sparkButton2 = (SparkButton) inflate.findViewById(R.id.postLikeButton);
                                    if (sparkButton2 != null) {
                                        i = R.id.postName;
                                        TextView textView2 = (TextView) inflate.findViewById(R.id.postName);
                                        if (textView2 != null) {
                                            i = R.id.postReplyButton;
                                            ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.postReplyButton);
                                            if (imageButton != null) {
                                                i = R.id.postSensitiveMediaOverlay;
                                                TextView textView3 = (TextView) inflate.findViewById(R.id.postSensitiveMediaOverlay);
                                                if (textView3 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null. The cast requires the layout root to be
                                                    // a ConstraintLayout and throws ClassCastException
                                                    // otherwise.
                                                    return new ItemStatusBinding2((ConstraintLayout) inflate, imageView, sparkButton, textView, emojiTextView, emojiTextView2, viewPager2, circleIndicator3, sparkButton2, textView2, imageButton, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
