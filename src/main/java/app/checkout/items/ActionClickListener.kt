/*
 * Sends a click to the owner's load-more callback for kind 0, and to its refresh callback for any
 * other kind; an unset callback makes the click do nothing.
 */
package app.checkout.items

import android.view.View

class ActionClickListener(val owner: PagedSectionItem, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> owner.onLoadMore?.invoke()
            else -> owner.onRefresh?.invoke()
        }
    }
}
