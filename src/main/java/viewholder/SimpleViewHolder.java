/*
 * Holder that wraps an item view and adds nothing to its base class.
 */
package viewholder;

import app.holder.AbstractDelegate;

import android.view.View;

public final class SimpleViewHolder extends AbstractDelegate {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
