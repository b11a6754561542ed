/*
 * Shows brands as a paged carousel with three buttons. The constructor splits the brand list into
 * blocks of at most six and wraps each block in a MultiTypeItem brand grid, building one adapter
 * that lives as long as the item. i hands that adapter to the pager and wires the buttons: through
 * PagerArrowListener the second goes back a page and the first goes forward, while the third calls
 * itemNameProvider. j checks the tab bar layout for each required view before building the
 * TabBarBinding.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabBarBinding
import com.google.android.material.button.MaterialButton
import com.zalritia.app.R
import com.zalritia.app.model.api.manufacturers.Manufacturer

class CarouselItem : y7.a_2<c2.a_2> {
    companion object {
        init {
            lazy(SimpleNameProvider.SIMPLE_NAME_0)
        }
    }

    /**
     * The Manufacturer entries to page; the list must be non-null when the item is constructed.
     */
    val orders: List<Manufacturer>?

    val itemNameProvider: (() -> Unit)?

    val clickCallback: ((Manufacturer) -> Unit)?

    val adapter: x7.h_2

    /** The third button's action, as the click dispatcher calls it. */
    val callback: () -> Unit
        get() = { itemNameProvider?.invoke() }

    constructor(
        orders: List<Manufacturer>?,
        itemNameProvider: (() -> Unit)?,
        clickCallback: ((Manufacturer) -> Unit)?
    ) : super() {
        this.orders = orders
        this.itemNameProvider = itemNameProvider
        this.clickCallback = clickCallback

        val groupAdapter = x7.h_2()
        groupAdapter.c()

        // One page per block of up to six brands.
        var i = 0
        // orders!! throws for a null list, and an empty list makes no pages; clickCallback is
        // forced non-null only once there is a brand to page. With 14 brands the blocks are 0 to
        // 6, 6 to 12 and 12 to 14, giving three pages.
        while (i < orders!!.size) {
            val itemCount = 6

            var toIndex = i + itemCount
            // Clamps the last block to the end of the list, so that block may hold fewer than six
            // brands.
            if (toIndex >= orders.size) toIndex = orders.size

            val sectionItems = orders.subList(i, toIndex)

            // Every page shares the same click callback for its brands.
            groupAdapter.b(MultiTypeItem(sectionItems, clickCallback!!))

            i = toIndex
        }

        // Built once here, so each bind reuses the same adapter and pages.
        adapter = groupAdapter
    }

    override fun d(): Int {
        return R.layout.tab_bar
    }

    override fun i(viewBinding: c2.a_2, position: Int) {
        val binding = viewBinding as TabBarBinding

        binding.tabPager.setAdapter(adapter)

        // Direction 0 steps back; the first button below passes 1 to step forward.
        binding.secondTabButton.setOnClickListener(
            PagerArrowListener(binding, this, 0)
        )
        // Does nothing when no provider was given.
        binding.thirdTabButton.setOnClickListener {
            itemNameProvider?.invoke()
        }
        binding.firstTabButton.setOnClickListener(
            PagerArrowListener(binding, this, 1)
        )
    }

    override fun j(view: View): c2.a_2 {
        // id always holds the view currently being looked up, so the exception names the first one
        // missing. content_box and both arrows must exist, but they are not put into the binding.
        var id: Int = R.id.content_box

        val contentBox = T2.i_2.m<FrameLayout>(
            view,
            R.id.content_box
        )
        if (contentBox != null) {
            id = R.id.tab_pager

            val tabPager = T2.i_2.m<ViewPager2>(
                view,
                R.id.tab_pager
            )
            if (tabPager != null) {
                id = R.id.first_tab_button

                val firstTabButton = T2.i_2.m<MaterialButton>(
                    view,
                    R.id.first_tab_button
                )
                if (firstTabButton != null) {
                    id = R.id.second_tab_button

                    val secondTabButton = T2.i_2.m<MaterialButton>(
                        view,
                        R.id.second_tab_button
                    )
                    if (secondTabButton != null) {
                        id = R.id.third_tab_button

                        val thirdTabButton = T2.i_2.m<MaterialButton>(
                            view,
                            R.id.third_tab_button
                        )
                        if (thirdTabButton != null) {
                            id = R.id.arrow_left

                            val arrowLeft = T2.i_2.m<ImageView>(
                                view,
                                R.id.arrow_left
                            )
                            if (arrowLeft != null) {
                                id = R.id.arrow_right

                                val arrowRight = T2.i_2.m<TextView>(
                                    view,
                                    R.id.arrow_right
                                )
                                if (arrowRight != null) {
                                    // The root must be a ConstraintLayout or this cast throws.
                                    return TabBarBinding(
                                        view as ConstraintLayout,
                                        tabPager,
                                        firstTabButton,
                                        secondTabButton,
                                        thirdTabButton
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        throw NullPointerException(
            "Missing required view with ID: " +
                    view.getResources().getResourceName(id)
        )
    }
}
