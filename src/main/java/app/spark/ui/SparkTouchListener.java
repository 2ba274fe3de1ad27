/*
 * Gives the button press feedback: on down the icon shrinks to 80% over 150 ms and the button is
 * marked pressed; on up or cancel it scales back to full size. A click fires on up only while the
 * button is still marked pressed.
 */
package app.spark.ui;

import android.view.MotionEvent;
import android.view.View;

import at.connyduck.sparkbutton.SparkButton;

public class SparkTouchListener implements View.OnTouchListener {

    public final SparkButton button;

    public SparkTouchListener(SparkButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                button.icon.animate().scaleX(0.8f).scaleY(0.8f)
                        .setDuration(150)
                        .setInterpolator(SparkButton.a_4);
                button.setPressed(true);
                break;

            case MotionEvent.ACTION_UP:
                button.icon.animate().scaleX(1f).scaleY(1f)
                        .setInterpolator(SparkButton.a_4);
                // Cancel clears the pressed state, so an up that follows a cancel does not click.
                if (button.isPressed()) {
                    button.performClick();
                    button.setPressed(false);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                button.icon.animate().scaleX(1f).scaleY(1f)
                        .setInterpolator(SparkButton.a_4);
                button.setPressed(false);
                break;
        }

        // Returning true consumes every event, so this listener receives the whole gesture.
        return true;
    }
}
