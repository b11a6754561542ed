/*
 * Holder that keeps style values alongside its item view, in mutable public fields.
 */
package viewholder;

import app.holder.AbstractDelegate;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class StyledViewHolder extends AbstractDelegate {
    /**
     * These boxed Integer and Boolean fields, like the Drawable fields, start as null and can hold
     * null.
     */
    public Integer textColor;
    public Integer textStyle;
    public Typeface typeface;
    public Boolean allCaps;
    public Drawable topDrawable;
    public Drawable rightDrawable;
    public Drawable leftDrawable;
    public Drawable backgroundDrawable;

    public StyledViewHolder(View itemView) {
        super(itemView);
    }
}
