/*
 * Draws a chip: a shape background with one line of centred text, scaled about a pivot and shifted
 * so it stays inside viewBounds. draw sets scale and translation on the canvas, lets ShapeDrawable
 * paint the shape, then draws the text with the TextHelper paint. Intrinsic size is the measured
 * text plus padding, with minWidth and minHeight as floors. When shouldUpdateShape is set, each
 * bounds change rebuilds the shape model with an edge offset that is the negated, clamped shift
 * used in draw.
 */
package app.chip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import app.metadata.CornerSize;
import app.metadata.ShapeAppearanceBuilder;
import app.metadata.ShapeAppearanceModel;
import app.metadata.ShapeDrawable;

import callback.DrawableCallback;

import font.FontCallback;

import style.TextStyle;

import text.TextDelegate;
import text.TextHelper;

public final class ChipDrawable extends ShapeDrawable implements TextDelegate {
    /**
     * Reused by every draw; getFontMetrics fills it in place.
     */
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final TextHelper textAppearance;
    public final DrawableCallback textCallback;

    public final Context context;
    public CharSequence text;
    public int startPadding;
    public int minWidth;
    public int minHeight;
    public boolean shouldUpdateShape;
    public int chipCornerRadius;
    public int iconSpacing;
    public int closeIconMargin;
    public final Rect viewBounds;

    public float scaleX;
    public float scaleY;
    /**
     * Fraction of the height where the vertical scale pivot sits: 0.5 is the centre, 0 the top.
     */
    public float scalePivotY;

    /**
     * Range 0 to 1, multiplied by 255 for the paint alpha; 1 is opaque.
     */
    public float textAlpha;

    public ChipDrawable(Context context, int defStyleAttr) {
        super(context, null, 0, defStyleAttr);

        this.textAppearance = new TextHelper(this);
        this.textCallback = new DrawableCallback(3, this);
        this.viewBounds = new Rect();

        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.scalePivotY = 0.5f;

        this.textAlpha = 1.0f;

        this.context = context;
        TextPaint textPaint = (TextPaint) textAppearance.textPaint;
        textPaint.density = context.getResources().getDisplayMetrics().density;
        // Centre alignment makes drawText treat x as the text's midpoint, which is why draw passes
        // bounds.centerX().
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Paired with restore at the end so the scale and translation don't stay on the caller's
        // canvas.
        canvas.save();

        float translateX = calculateTextOffset();
        // Lifts the content by (sqrt 2 - 1) times the corner radius: a radius of 10 gives about
        // -4.14.
        float translateY = (float) -(Math.sqrt(2.0) * chipCornerRadius - chipCornerRadius);

        canvas.scale(
                scaleX, scaleY,
                getBounds().left + getBounds().width() * 0.5f,
                getBounds().top + getBounds().height() * scalePivotY
        );
        canvas.translate(translateX, translateY);

        super.draw(canvas);

        if (text != null) {
            Rect bounds = getBounds();

            float x = bounds.centerX();
            TextPaint textPaint = (TextPaint) textAppearance.textPaint;
            // These metrics feed the baseline below: centreY 50, ascent -12 and descent 4 give y =
            // 50 + 4 = 54.
            textPaint.getFontMetrics(fontMetrics);
            // Baseline that centres the text vertically in the bounds
            int y = (int) (bounds.centerY() - (fontMetrics.descent + fontMetrics.ascent) / 2.0F);

            TextStyle textDrawable = (TextStyle) textAppearance.textStyle;
            if (textDrawable != null) {
                textPaint.drawableState = getState();
                ((TextStyle) textAppearance.textStyle).updateDrawState(context, textPaint,
                        (FontCallback) textAppearance.fontCallback);
                // Only set when a text style exists, and after the style update, so it is the last
                // alpha written before drawText; without a style the paint keeps its earlier
                // alpha.
                textPaint.setAlpha((int) (textAlpha * 255.0f));
            }

            canvas.drawText(text, 0, text.length(), x, y, textPaint);
        }

        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        float maxTextSize = ((TextPaint) textAppearance.textPaint).getTextSize();
        // Uses the text size, not a measured line height: size 14 with minHeight 32 gives 32.
        return (int) Math.max(maxTextSize, minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        float textWidth = 0.0f;

        if (text != null) {
            textWidth = textAppearance.measureTextWidth(text.toString());
        }

        // Padding counts on both sides: startPadding 8 and text width 40 give 56, and a minWidth
        // of 64 would win.
        float minWidthMeasured = startPadding * 2 + textWidth;
        return (int) Math.max(minWidthMeasured, minWidth);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // buildShapeAppearanceModel reads getBounds, so the rebuilt edge follows the bounds just
        // passed to super.
        if (shouldUpdateShape) {
            ShapeAppearanceBuilder builder = drawableState.shapeAppearance.toBuilder();
            builder.edge = buildShapeAppearanceModel();
            setShapeAppearanceModel(builder.build());
        }
    }

    @Override
    public final boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    // Horizontal shift that keeps the drawable inside the view bounds
    public final float calculateTextOffset() {
        // Right overflow is tested first: viewBounds.right 100, bounds.right 95, closeIconMargin 4
        // and iconSpacing 3 give -2, a shift of 2 to the left; left overflow is tested only when
        // that value isn't negative, and 0 means no shift.
        return viewBounds.right - getBounds().right - closeIconMargin - iconSpacing < 0 ?
                viewBounds.right - getBounds().right - closeIconMargin - iconSpacing :
                viewBounds.left - getBounds().left - closeIconMargin + iconSpacing > 0 ?
                        viewBounds.left - getBounds().left - closeIconMargin + iconSpacing :
                        0.0f;
    }

    public final ShapeAppearanceModel buildShapeAppearanceModel() {
        float i = -calculateTextOffset();

        // Half of the width left over after the corner diagonal: width 100 and radius 10 give (100
        // - 14.14) / 2, about 42.93.
        float diagonalExtent = (float) ((getBounds().width() - Math.sqrt(2.0) * chipCornerRadius) / 2.0f);
        // Clamps the negated shift into [-diagonalExtent, diagonalExtent]; when the width is below
        // sqrt 2 times the radius, diagonalExtent is negative and the result is always
        // diagonalExtent.
        float xDiff = Math.min(Math.max(i, -diagonalExtent), diagonalExtent);

        return new ShapeAppearanceModel(
                new CornerSize(chipCornerRadius),
                xDiff
        );
    }
}
