/*
 * A plain View with only the two-argument constructor, so it can be inflated from layout XML. It
 * adds no drawing of its own.
 */
package at.connyduck.pixelcat.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The status shown on the timeline screen.
 */
public class StatusView extends View {

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
