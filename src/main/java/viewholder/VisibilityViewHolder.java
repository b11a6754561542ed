/*
 * Holder with many nullable visibility fields and a shared lookup table of visibility codes.
 */
package viewholder;

import app.holder.AbstractDelegate;

import android.util.SparseIntArray;
import android.view.View;

public final class VisibilityViewHolder extends AbstractDelegate {
    /**
     * Static and mutable, so it is shared by every holder instance.
     */
    public static final SparseIntArray VISIBILITY_MAP = new SparseIntArray();
    public Integer startVisibility;
    public Integer topVisibility;
    public Integer endVisibility;
    public Integer bottomVisibility;
    public Integer centerVisibility;
    public Integer allCapsVisibility;
    public Integer textStyleVisibility;
    public Integer typefaceVisibility;
    /**
     * A primitive boolean, so it starts false, unlike the nullable Integer fields around it.
     */
    public boolean visible;
    public Integer topVisibility2;
    public Integer leftVisibility;
    public Integer rightVisibility;

    static {
        // Each standard View visibility constant maps to itself.
        VISIBILITY_MAP.put(View.VISIBLE, View.VISIBLE);
        VISIBILITY_MAP.put(View.INVISIBLE, View.INVISIBLE);
        VISIBILITY_MAP.put(View.GONE, View.GONE);

        // Maps the extra codes 1 and 2 to INVISIBLE and GONE. Any other key missing from the map
        // reads as 0 from SparseIntArray.get, which is View.VISIBLE. For example, looking up 3
        // gives VISIBLE.
        VISIBILITY_MAP.put(1, View.INVISIBLE);

        VISIBILITY_MAP.put(2, View.GONE);
    }

    public VisibilityViewHolder(View itemView) {
        super(itemView);
    }
}
