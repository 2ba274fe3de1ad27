/*
 * A FrameLayout that stacks a DotsView under an ImageView. It reads its icons, size, colors and
 * speed from XML attributes and turns each click into an on/off toggle. onClick flips isActive,
 * swaps the icon, cancels any running burst, replays the burst only when turning on, and then
 * notifies the listener. playAnimation drives three DotsView properties together in one
 * AnimatorSet, whose timings all scale with animationSpeed. A SparkTouchListener is also attached
 * for press feedback.
 */
package at.connyduck.sparkbutton;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.spark.ui.ActivationListener;
import app.spark.ui.SparkButtonAttrs;
import app.spark.ui.SparkTouchListener;
import app.spark.ui.dots.DotsView;

import at.connyduck.pixelcat.R;

import helpers.view.ViewUtils;

/**
 * A toggle button: a click flips it between active and inactive, shows the matching icon and tells
 * its ActivationListener. Becoming active plays a burst of dots around the icon.
 */
public class SparkButton extends FrameLayout implements View.OnClickListener {

    // Positions of the attributes in SparkButtonAttrs.attrIds
    private static final int ACTIVE_IMAGE = 0;
    private static final int INACTIVE_IMAGE = 1;
    private static final int ICON_SIZE = 2;
    private static final int PRIMARY_COLOR = 3;
    private static final int SECONDARY_COLOR = 4;
    private static final int ANIMATION_SPEED = 5;

    /**
     * Scales the icon when pressed and released (see SparkTouchListener).
     */
    public static final Interpolator a_4 = new DecelerateInterpolator();

    public final ImageView icon;

    public final DotsView dotsView;

    public final int activeImage;
    public final int inactiveImage;
    public final float animationSpeed;

    public boolean isActive;

    public ActivationListener activationListener;

    public AnimatorSet animatorSet;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The returned array is indexed in the order of SparkButtonAttrs.attrIds, which is why the
        // constants above are positions and not resource ids. Any attribute the layout leaves out
        // falls back to the default given in each read below.
        TypedArray attributes = context.obtainStyledAttributes(attrs, SparkButtonAttrs.attrIds);
        activeImage = attributes.getResourceId(ACTIVE_IMAGE, R.drawable.spark_active);
        inactiveImage = attributes.getResourceId(INACTIVE_IMAGE, R.drawable.spark_inactive);
        // When the layout sets no size, the icon defaults to ViewUtils.dpToPx(context, 24) pixels.
        int iconSize = attributes.getDimensionPixelSize(ICON_SIZE, ViewUtils.dpToPx(context, 24));
        dotsView = new DotsView(context);
        // The DotsView is created before the colors are read, so its own colors serve as the
        // defaults.
        dotsView.firstColor = attributes.getColor(PRIMARY_COLOR, dotsView.firstColor);
        dotsView.secondColor = attributes.getColor(SECONDARY_COLOR, dotsView.secondColor);
        // The speed defaults to 1, which leaves the base durations in playAnimation unchanged.
        animationSpeed = attributes.getFloat(ANIMATION_SPEED, 1f);
        // The TypedArray must be recycled once it has been read; no attribute is read after this
        // line.
        attributes.recycle();

        // The dots area is three times the icon. A 24-pixel icon gets a 72-by-72 DotsView, both
        // centered, so the burst reaches 24 pixels beyond the icon on each side.
        int dotsSize = iconSize * 3;
        // The DotsView is added first, so the icon, added second, draws above it.
        addView(dotsView, new LayoutParams(dotsSize, dotsSize, Gravity.CENTER));
        icon = new ImageView(context);
        // Every button starts inactive, which matches the default false of isActive.
        icon.setImageResource(inactiveImage);
        addView(icon, new LayoutParams(iconSize, iconSize, Gravity.CENTER));

        setOnTouchListener(new SparkTouchListener(this));
        setOnClickListener(this);
    }

    public void setActivationListener(ActivationListener activationListener) {
        this.activationListener = activationListener;
    }

    @Override
    public void onClick(View view) {
        // Example: clicking an inactive button shows activeImage and plays the burst. A second
        // click shows inactiveImage and only cancels the burst, starting nothing new.
        isActive = !isActive;
        icon.setImageResource(isActive ? activeImage : inactiveImage);
        // Canceling first means rapid clicks never leave two of this button's bursts running on
        // the same DotsView.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (isActive) {
            playAnimation();
        }
        // The listener gets the new state after the icon and animation have changed. With no
        // listener set, the toggle still happens.
        if (activationListener != null) {
            activationListener.onActivate(this, isActive);
        }
    }

    /**
     * The outer circle grows, the inner circle clears it from within, and the dots fly out.
     */
    public void playAnimation() {
        // Each duration is divided by animationSpeed and truncated to whole milliseconds. At speed
        // 1 the outer circle takes 250 ms, the inner circle runs from 200 to 400 ms, and the dots
        // run from 50 to 950 ms. At speed 2 every figure halves: 125 ms, 100 to 200 ms, and 25 to
        // 475 ms.
        ObjectAnimator outerCircle = ObjectAnimator.ofFloat(dotsView, DotsView.OUTER_CIRCLE_RADIUS_PROGRESS, 0f, 1f);
        outerCircle.setDuration((long) (250 / animationSpeed));
        ObjectAnimator innerCircle = ObjectAnimator.ofFloat(dotsView, DotsView.INNER_CIRCLE_RADIUS_PROGRESS, 0f, 1f);
        innerCircle.setDuration((long) (200 / animationSpeed));
        innerCircle.setStartDelay((long) (200 / animationSpeed));
        ObjectAnimator dots = ObjectAnimator.ofFloat(dotsView, DotsView.DOTS_PROGRESS, 0f, 1f);
        dots.setDuration((long) (900 / animationSpeed));
        dots.setStartDelay((long) (50 / animationSpeed));

        // A new set is created each time and stored so the next click can cancel it. playTogether
        // starts all three animators at once, and each one waits only for its own start delay.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(outerCircle, innerCircle, dots);
        animatorSet.start();
    }
}
