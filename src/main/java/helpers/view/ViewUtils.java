/*
 * Converts dp to pixels for the current display and maps a value linearly between two ranges.
 */
package helpers.view;

import android.content.Context;

public final class ViewUtils {

    private ViewUtils() {}

    public static int dpToPx(Context context, int dp) {
        // Scales by the display density and rounds to the nearest pixel, so 3 dp at density 2.0
        // gives 6 px and 3 dp at 1.5 gives 5 px (4.5 rounds up).
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Maps value linearly from the range fromLow..fromHigh onto toLow..toHigh.
     */
    public static double mapRange(double value, double fromLow, double fromHigh, double toLow, double toHigh) {
        // For example, 5 mapped from 0..10 onto 100..200 gives 100 + 0.5 * 100 = 150. When fromLow
        // equals fromHigh, the double division yields Infinity or NaN rather than throwing.
        return toLow + ((value - fromLow) / (fromHigh - fromLow) * (toHigh - toLow));
    }
}
