/*
 * withAlpha returns color with its alpha byte replaced, via ColorUtils; alpha must lie between 0
 * and 255.
 */
package app.graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorUtil {
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
