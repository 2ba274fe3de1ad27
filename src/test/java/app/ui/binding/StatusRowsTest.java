/*
 * Robolectric tests for the status row bindings, the spark like button and the DotsView burst
 * math. setUp creates MainActivity and installs an empty FrameLayout as its content. The binding
 * tests inflate rows into that layout, and the button tests drive touches through the main looper
 * clock.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.spark.ui.dots.DotsView;

import at.connyduck.pixelcat.R;
import at.connyduck.pixelcat.components.main.MainActivity;
import at.connyduck.sparkbutton.SparkButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusRowsTest {

    private MainActivity activity;
    private FrameLayout parent;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void rowsInflateWithTheirViews() {
        // Inflating with attach true adds the row to the parent, so it becomes child 0.
        ItemStatusBinding2 status = ItemStatusBinding2.inflate(inflater, parent, true);
        assertSame(status.getRoot(), parent.getChildAt(0));
        assertSame(status.images, status.getRoot().findViewById(R.id.postImages));
        assertSame(status.indicator, status.getRoot().findViewById(R.id.postIndicator));
        assertSame(status.likeButton, status.getRoot().findViewById(R.id.postLikeButton));
        assertNotSame(status.likeButton, status.boostButton);
        assertSame(status.sensitiveMediaOverlay, status.getRoot().findViewById(R.id.postSensitiveMediaOverlay));
        assertSame(status.description, status.getRoot().findViewById(R.id.postDescription));

        ItemReplyBinding reply = ItemReplyBinding.inflate(inflater, parent, true);
        assertSame(reply.getRoot(), parent.getChildAt(1));
        assertSame(reply.replyButton, reply.getRoot().findViewById(R.id.postReplyButton));
        assertSame(reply.displayName, reply.getRoot().findViewById(R.id.postDisplayName));

        // With attach false the row is not added, so the parent still holds only the two earlier
        // rows.
        ItemNotificationBinding notification = ItemNotificationBinding.inflate(inflater, parent, false);
        assertEquals(2, parent.getChildCount());
        assertSame(notification.text, notification.getRoot().findViewById(R.id.notificationText));
        assertSame(notification.avatar, notification.getRoot().findViewById(R.id.notificationAvatar));
    }

    /**
     * Dispatches one event at (5, 5) and then advances the main looper by 400 ms, so that the
     * press or release animation finishes before the checks.
     */
    private static void touch(SparkButton button, int action) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void sparkButtonScalesTogglesAndBursts() {
        SparkButton button = ItemReplyBinding.inflate(inflater, parent, true).likeButton;
        List<Boolean> told = new ArrayList<>();
        button.setActivationListener((b, active) -> told.add(active));

        // A press shrinks the icon to 0.8. A cancel restores it to 1 and never tells the listener
        // anything.
        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(0.8f, button.icon.getScaleX(), 0.001f);
        touch(button, MotionEvent.ACTION_CANCEL);
        assertEquals(1f, button.icon.getScaleY(), 0.001f);
        assertTrue(told.isEmpty());

        // A full tap activates the button. Advancing the clock by 2 more seconds lets the burst
        // finish: every progress value reaches 1 and the dots fade out to alpha 0.
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(1f, button.icon.getScaleX(), 0.001f);
        assertTrue(button.isActive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DotsView dots = button.dotsView;
        assertEquals(1f, dots.getCurrentProgress(), 0.001f);
        assertEquals(1f, dots.getOuterCircleRadiusProgress(), 0.001f);
        assertEquals(1f, dots.getInnerCircleRadiusProgress(), 0.001f);
        assertEquals(0, dots.dotPaints[0].getAlpha());

        // A second tap deactivates the button, so the listener has now heard true and then false.
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        assertFalse(button.isActive);
        assertEquals(List.of(true, false), told);
    }

    @Test
    public void dotsFollowTheirProgressRules() {
        DotsView dots = new DotsView(activity);
        // For a 100 by 100 view with dot size 8, the radius is expected to be 34. The inner
        // maximum of 27.2 is 0.8 of that radius.
        dots.setMaxDotSize(8);
        dots.onSizeChanged(100, 100, 0, 0);
        assertEquals(34f, dots.dotCircleRadius, 0.001f);
        assertEquals(27.2f, dots.innerDotsMaxDistance, 0.001f);
        assertEquals(100 / 4.3f, dots.outerCircleMaxRadius, 0.001f);

        // At 0.15 the inner dots have moved half of their 27.2 maximum, 13.6, while still at their
        // full radius of 8 and full alpha 255.
        dots.setCurrentProgress(0.15f);
        assertEquals(13.6f, dots.innerDotsDistance, 0.001f);
        assertEquals(13.6f, dots.dotDistance, 0.001f);
        assertEquals(8f, dots.innerDotRadius, 0.001f);
        assertEquals(255, dots.dotPaints[2].getAlpha());

        // At 0.5 the inner dots reach their maximum distance and shrink to 2.4. Colors are
        // compared with alpha masked off, because alpha changes separately with progress.
        dots.setCurrentProgress(0.5f);
        assertEquals(27.2f, dots.innerDotsDistance, 0.001f);
        assertEquals(2.4f, dots.innerDotRadius, 0.001f);
        assertEquals(dots.secondColor & 0xFFFFFF, dots.dotPaints[0].getColor() & 0xFFFFFF);

        // At 0.8 the outer dots are 2/3 of their size of 8, and alpha is about half, 127 of 255.
        dots.setCurrentProgress(0.8f);
        assertEquals(8f * 2 / 3, dots.dotRadius, 0.001f);
        assertEquals(127, dots.dotPaints[1].getAlpha());

        // The outer circle's color moves from the first color at 0.3 to the third color at 1.
        dots.setOuterCircleRadiusProgress(0.3f);
        assertEquals(dots.firstColor, dots.outerCirclePaint.getColor());
        dots.setOuterCircleRadiusProgress(1f);
        assertEquals(dots.thirdColor, dots.outerCirclePaint.getColor());
    }
}
