/*
 * Only the constructor that layout inflation calls exists here.
 */
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for androidx.emoji's EmojiTextView (not served here): shows its text as a TextView does,
 * without emoji replacement.
 */
public class EmojiTextView extends TextView {

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
