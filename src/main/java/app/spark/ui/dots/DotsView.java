/*
 * Draws a burst: an outer and an inner ring of twelve dots each, plus two filled circles, with the
 * inner circle painted in CLEAR mode so it erases the outer one. Three animatable properties pass
 * progress values to setters, which derive distances, radii, colors and alpha and then request a
 * redraw; onDraw only reads those fields. Sizes come from onSizeChanged, so progress set before
 * the first layout uses zero distances until it is set again.
 */
package app.spark.ui.dots;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Property;
import android.view.View;

import helpers.view.ViewUtils;

/**
 * This class manages the animation of the dots surrounding the button
 */
public class DotsView extends View {

    public static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private static final int OUTER_DOTS_POSITION_ANGLE = 30;
    public int centerX, centerY;

    public float maxDotSize;

    public int firstColor = 0xFFFFC107;
    public int secondColor = 0xFFFF9800;
    public int thirdColor = 0xFFFF5722;
    public int fourthColor = 0xFFF44336;

    @SuppressWarnings("FieldCanBeLocal")
    public float dotCircleRadius, innerDotsMaxDistance;

    /**
     * Dot i in a ring uses paint i mod 4, so each color repeats every fourth dot.
     */
    public final Paint[] dotPaints = new Paint[4];

    public float currentProgress = 0;

    public float dotDistance = 0, dotRadius = 0, innerDotRadius = 0, innerDotsDistance = 0;

    public final Paint outerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * outerCircleRadius and innerCircleRadius hold fractions, not pixels; onDraw scales them by
     * outerCircleMaxRadius.
     */
    public float outerCircleRadius = 0, outerCircleMaxRadius;
    public float innerCircleRadius = 0;

    public static final Property<DotsView, Float> DOTS_PROGRESS = new Property<DotsView, Float>(Float.class, "dotsProgress") {
        @Override
        public Float get(DotsView object) {
            return object.getCurrentProgress();
        }

        @Override
        public void set(DotsView object, Float value) {
            object.setCurrentProgress(value);
        }
    };

    public static final Property<DotsView, Float> OUTER_CIRCLE_RADIUS_PROGRESS = new Property<DotsView, Float>(Float.class, "outerCircleRadiusProgress") {
        @Override
        public Float get(DotsView object) {
            return object.getOuterCircleRadiusProgress();
        }

        @Override
        public void set(DotsView object, Float value) {
            object.setOuterCircleRadiusProgress(value);
        }
    };

    public static final Property<DotsView, Float> INNER_CIRCLE_RADIUS_PROGRESS = new Property<DotsView, Float>(Float.class, "innerCircleRadiusProgress") {
        @Override
        public Float get(DotsView object) {
            return object.getInnerCircleRadiusProgress();
        }

        @Override
        public void set(DotsView object, Float value) {
            object.setInnerCircleRadiusProgress(value);
        }
    };

    public DotsView(Context context) {
        super(context);
        // A hardware layer keeps the CLEAR-mode inner circle erasing only this view's own pixels
        // rather than what lies behind the view.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        maxDotSize = ViewUtils.dpToPx(getContext(), 4);

        // Colors are assigned only in setCurrentProgress, so until then the dots use Paint's
        // default color.
        for (int i = 0; i < dotPaints.length; i++) {
            dotPaints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        innerCirclePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public float getInnerCircleRadiusProgress() {
        return innerCircleRadius;
    }

    public float getOuterCircleRadiusProgress() {
        return outerCircleRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {

        float progressDotRadius = dotRadius;

        for (int i = 0; i < 12; i++) {
            // Example: dot 3 sits at 90 degrees, so cX is centerX and cY is centerY plus
            // dotDistance, below the center because screen y grows downward.
            int cX = (int) (centerX + dotDistance * Math.cos(i * OUTER_DOTS_POSITION_ANGLE * Math.PI / 180));
            int cY = (int) (centerY + dotDistance * Math.sin(i * OUTER_DOTS_POSITION_ANGLE * Math.PI / 180));

            Paint color = dotPaints[i % dotPaints.length];

            canvas.drawCircle(cX, cY, progressDotRadius, color);
        }

        // inner ring is rotated by 10 degrees and uses the next paint
        for (int i = 0; i < 12; i++) {
            int cX = (int) (centerX + innerDotsDistance * Math.cos((i * OUTER_DOTS_POSITION_ANGLE - 10) * Math.PI / 180));
            int cY = (int) (centerY + innerDotsDistance * Math.sin((i * OUTER_DOTS_POSITION_ANGLE - 10) * Math.PI / 180));
            canvas.drawCircle(cX, cY, innerDotRadius, dotPaints[(i + 1) % dotPaints.length]);
        }

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerCircleRadius * outerCircleMaxRadius, outerCirclePaint);
        // The radius is one pixel larger than the outer maximum, so at a fraction of 1 it clears
        // the whole outer circle.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerCircleRadius * (outerCircleMaxRadius + 1), innerCirclePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = w / 2;
        centerY = h / 2;
        // Leaves a margin of two maximum dot sizes at the edge; e.g. width 200 and maxDotSize 8
        // give centerX 100 and dotCircleRadius 84.
        dotCircleRadius = (centerX) - maxDotSize * 2f;
        innerDotsMaxDistance = dotCircleRadius * 0.8f;
        outerCircleMaxRadius = w / 4.3f;
    }


    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;

        // The inner ring moves out over the first 30% of progress and then stays at 80% of
        // dotCircleRadius.
        if (currentProgress < 0.3f) {
            innerDotsDistance = (float) ViewUtils.mapRange(currentProgress, 0, 0.3f, 0, innerDotsMaxDistance);
        } else {
            innerDotsDistance = innerDotsMaxDistance;
        }

        if (this.currentProgress < 0.2) {
            innerDotRadius = maxDotSize;
        } else if (this.currentProgress < 0.5) {
            innerDotRadius = (float) ViewUtils.mapRange(this.currentProgress, 0.2f, 0.5f, maxDotSize, maxDotSize * 0.3);
        } else {
            innerDotRadius = (float) ViewUtils.mapRange(this.currentProgress, 0.5f, 1, maxDotSize * 0.3f, 0);
        }

        // With dotCircleRadius 84, progress 0.3 puts the outer ring at 67.2 and progress 1 at 84.
        if (currentProgress < 0.3f) {
            dotDistance = (float) ViewUtils.mapRange(currentProgress, 0, 0.3f, 0, dotCircleRadius * 0.8f);
        } else {
            dotDistance = (float) ViewUtils.mapRange(currentProgress, 0.3f, 1, dotCircleRadius * 0.8f, dotCircleRadius);
        }

        // Outer dots keep full size until 0.7, then are mapped down to zero at 1.
        if (this.currentProgress < 0.7) {
            dotRadius = maxDotSize;
        } else {
            dotRadius = (float) ViewUtils.mapRange(this.currentProgress, 0.7f, 1, maxDotSize, 0);
        }

        // Each paint blends toward the next color in the cycle over the first half, then from that
        // color toward the one after; both branches meet at 0.5, where paint 0 is exactly
        // secondColor.
        if (this.currentProgress < 0.5f) {
            float progress = (float) ViewUtils.mapRange(this.currentProgress, 0, 0.5f, 0, 1);

            dotPaints[0].setColor((Integer) argbEvaluator.evaluate(progress, firstColor, secondColor));
            dotPaints[1].setColor((Integer) argbEvaluator.evaluate(progress, secondColor, thirdColor));
            dotPaints[2].setColor((Integer) argbEvaluator.evaluate(progress, thirdColor, fourthColor));
            dotPaints[3].setColor((Integer) argbEvaluator.evaluate(progress, fourthColor, firstColor));
        } else {
            float progress = (float) ViewUtils.mapRange(this.currentProgress, 0.5f, 1, 0f, 1f);

            dotPaints[0].setColor((Integer) argbEvaluator.evaluate(progress, secondColor, thirdColor));
            dotPaints[1].setColor((Integer) argbEvaluator.evaluate(progress, thirdColor, fourthColor));
            dotPaints[2].setColor((Integer) argbEvaluator.evaluate(progress, fourthColor, firstColor));
            dotPaints[3].setColor((Integer) argbEvaluator.evaluate(progress, firstColor, secondColor));
        }

        // Clamping to at least 0.6 keeps dots opaque until then; alpha then falls from 255 to 0,
        // e.g. progress 0.8 gives 127.
        int alpha = (int) ViewUtils.mapRange(Math.min(Math.max(this.currentProgress, 0.6f), 1), 0.6f, 1, 255, 0);

        dotPaints[0].setAlpha(alpha);
        dotPaints[1].setAlpha(alpha);
        dotPaints[2].setAlpha(alpha);
        dotPaints[3].setAlpha(alpha);

        postInvalidate();
    }

    public void setInnerCircleRadiusProgress(float innerCircleRadius) {
        this.innerCircleRadius = innerCircleRadius;
        postInvalidate();
    }

    public void setOuterCircleRadiusProgress(float outerCircleRadius) {
        this.outerCircleRadius = outerCircleRadius;

        // The color stays firstColor below a fraction of 0.5, then blends to thirdColor at 1.
        float progress = (float) ViewUtils.mapRange(Math.min(Math.max(outerCircleRadius, 0.5f), 1), 0.5f, 1, 0, 1);

        outerCirclePaint.setColor((int) argbEvaluator.evaluate(progress, firstColor, thirdColor));
        postInvalidate();
    }

    /**
     * Only stores the size; values derived from it change at the next onSizeChanged or progress
     * update.
     */
    public void setMaxDotSize(int maxDotSize) {
        this.maxDotSize = maxDotSize;
    }
}
