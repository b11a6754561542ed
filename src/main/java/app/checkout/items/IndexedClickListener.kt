/*
 * Click listener that calls toggle on the adapter, whatever index it holds.
 */
package app.checkout.items

import android.view.View

class IndexedClickListener(
    private val owner: MixedItemAdapter,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> owner.toggle()
            else -> owner.toggle()
        }
    }
}
