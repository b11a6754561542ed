/*
 * Moves the CarouselItem's pager by one page when a tab button is clicked. Direction 0 steps back
 * and every other value steps forward, each wrapping at the ends against a count taken from the
 * carousel's adapter. Both the binding and the item must be non-null, or the click throws.
 */
package app.checkout.items

import android.view.View
import app.databinding.TabBarBinding

class PagerArrowListener : View.OnClickListener {
    private var carouselItem: CarouselItem? = null
    private var direction: Int = 0
    private var tabBinding: TabBarBinding? = null

    constructor(tabBinding: TabBarBinding?, carouselItem: CarouselItem?, direction: Int) {
        this.direction = direction
        this.tabBinding = tabBinding
        this.carouselItem = carouselItem
    }

    public override fun onClick(view: View?) {
        when (this.direction) {
            // Back one page, wrapping around to the last page.
            0 -> {
                val tabPager = tabBinding!!.tabPager
                val prevIndex = tabPager.getCurrentItem() - 1
                if (com.bumptech.glide.d_2.r(prevIndex, 0)) {
                    tabPager.setCurrentItem(prevIndex)
                } else {
                    tabPager.setCurrentItem(Q2.j_2.q(carouselItem!!.adapter.a_3) - 1)
                }
            }

            // Forward one page, wrapping around to the first page.
            else -> {
                val tabPager = tabBinding!!.tabPager
                // When nextIndex is not below that count, for example 3 against a count of 3, the
                // pager goes to page 0.
                val nextIndex = tabPager.getCurrentItem() + 1
                if (nextIndex < Q2.j_2.q(carouselItem!!.adapter.a_3)) {
                    tabPager.setCurrentItem(nextIndex)
                } else {
                    tabPager.setCurrentItem(0)
                }
            }
        }
    }
}
