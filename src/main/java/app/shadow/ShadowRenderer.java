/*
 * Holds the paints and colours for drawing shadows. setBaseColor derives three colours from one
 * base colour by ColorUtil.withAlpha with 68, 20 and 0, and makes shadowPaint use the first. The
 * constructor starts from opaque black, and the position arrays hold the gradient stops for three
 * and four colours.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import app.graphics.ColorUtil;

public final class ShadowRenderer {

    public static final float[] positions = new float[]{0.0f, 0.5f, 1.0f};

    public static final float[] spotPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};

    /**
     * endAlpha, midAlpha and startAlpha hold whole colours, which is why shadowPaint.setColor
     * takes startAlpha.
     */
    public int endAlpha;

    public int midAlpha;

    public int startAlpha;

    public final Paint cornerShadowPaint;

    public final Paint edgeShadowPaint;

    public final Path path;
    public final Paint transparentPaint;
    public final Paint shadowPaint;

    /**
     * These static arrays are sized to match positions (3) and spotPositions (4), and every
     * instance shares them.
     */
    public static final int[] ambientColors = new int[3];
    public static final int[] spotColors = new int[4];

    public ShadowRenderer() {
        this.path = new Path();
        this.transparentPaint = new Paint();
        this.shadowPaint = new Paint();
        // -16777216 is 0xFF000000, opaque black. This must run after shadowPaint is created,
        // because setBaseColor writes to it.
        setBaseColor(-16777216);
        transparentPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        cornerShadowPaint = new Paint(4);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Copied after the style is set, so the edge paint also fills and dithers.
        edgeShadowPaint = new Paint(cornerShadowPaint);
    }

    public final void setBaseColor(int i) {
        startAlpha = ColorUtil.withAlpha(i, 68);
        midAlpha = ColorUtil.withAlpha(i, 20);
        endAlpha = ColorUtil.withAlpha(i, 0);
        shadowPaint.setColor(startAlpha);
    }

}
