/*
 * Pieces for a product pager. ImageRow builds a TagItem from a URL and a view type.
 * PagerTransformer shifts pages sideways, and PagerAdapter sizes a ViewPager2 to its list.
 */
package app.checkout.items

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import home.HomeClickLambda

fun ImageRow(url: String?, viewType: Int) = TagItem(url, viewType)

class ProductResults

class PagerTransformer(private val peek: Int, private val margin: Int, private val pager: ViewPager2) :
    ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Each page moves by its position times twice the margin plus the peek. For example,
        // margin 8, peek 20 and position 1 give -36.
        page.translationX = -(2 * margin + peek) * position
    }
}

class PagerAdapter(
    val list: ArrayList<ProductResults>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val callback: HomeClickLambda,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = list.size
    /**
     * Every page is a new empty Fragment; the list decides only how many pages there are.
     */
    override fun createFragment(position: Int) = Fragment()
}
