/*
 * Binds one of three layouts, chosen once per instance by the constructor used: a brand grid, a
 * voucher card or a titled spinner. The generic fields data, callback and holder carry different
 * things for each type. d, i and j each switch on type to pick the layout, fill it and build the
 * matching binding. For vouchers, holder receives the card binding on bind, while the brand and
 * spinner variants keep their adapter or handler there from construction.
 */
package app.checkout.items

import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import app.databinding.ListBinding
import app.databinding.SpinnerItemBinding
import app.products.internal.SpinnerSelectionHandler
import app.shoppingbasket.VoucherInputHandler
import app.ui.BrandAdapter
import com.jay.widget.StickyHeadersGridLayoutManager
import com.zalritia.app.R
import com.zalritia.app.model.api.cart.CartDiscount
import com.zalritia.app.model.api.manufacturers.Manufacturer
import kotlin.jvm.internal.Ref

// One item for three layouts: a brand grid, a voucher card and a labelled spinner, chosen by [type].
class MultiTypeItem : y7.a_2<c2.a_2> {
    companion object {
        private const val BRAND_LIST: Int = 0
        private const val VOUCHER: Int = 1
        private const val SPINNER: Int = 2
    }

    val type: Int
    /**
     * The brand list, the CartDiscount or the spinner options, depending on type; the spinner
     * options may be null.
     */
    val `data`: Any?

    // The callback, or the label for the spinner variant.
    val callback: Any?

    // The brand adapter, the voucher card binding or the spinner handler, depending on [type].
    var holder: Any? = null

    /** The spinner variant's selection handler and options, as SpinnerSelectionListener reads them. */
    val onSelected: Any?
        get() = holder
    /**
     * Returns the same object as data.
     */
    val items: Any?
        get() = `data`

    /** The voucher variant's tap callback and voucher, as the click dispatcher reads them. */
    val click: Any?
        get() = callback
    val value: Any?
        get() = `data`

    constructor(brands: List<Manufacturer>, callback: (Manufacturer) -> Unit) : super() {
        this.type = BRAND_LIST
        this.`data` = brands
        this.callback = callback
        val brandAdapter = BrandAdapter()
        // Read back in i and passed as the span count of the grid's layout manager, so the grid
        // has three columns.
        brandAdapter.c = 3
        this.holder = brandAdapter
    }

    /**
     * holder stays null until the card is bound.
     */
    constructor(voucher: CartDiscount, callback: VoucherInputHandler?) : super() {
        this.type = VOUCHER
        this.`data` = voucher
        this.callback = callback
    }

    constructor(label: String, options: ArrayList<SpinnerOption>?, callback: SpinnerSelectionHandler?) : super() {
        this.type = SPINNER
        // The label goes into callback and the selection handler into holder.
        this.callback = label
        this.`data` = options
        this.holder = callback
    }

    override fun d(): Int {
        // type is only ever 0, 1 or 2, so the else branch is the spinner layout.
        return when (this.type) {
            BRAND_LIST -> R.layout.list

            VOUCHER -> R.layout.card

            else -> R.layout.spinner_item
        }
    }

    override fun i(viewBinding: c2.a_2, position: Int) {
        when (this.type) {
            BRAND_LIST -> {
                val listBinding = viewBinding as ListBinding

                val context = listBinding.root.context
                val brandsGrid = listBinding.brandsGrid
                val brandData = `data` as List<Manufacturer>

                val listAdapter = this.holder as BrandAdapter
                // A new layout manager is made on each bind and given the adapter's span lookup
                // before the adapter is attached to the grid.
                val listLayoutManager: GridLayoutManager =
                    StickyHeadersGridLayoutManager<BrandAdapter>(context, listAdapter.c)
                listLayoutManager.spanSizeLookup = listAdapter.g

                brandsGrid.layoutManager = listLayoutManager
                brandsGrid.adapter = listAdapter
                listAdapter.c()
                val data = ArrayList<BrandItem>()

                // Each brand becomes a BrandItem whose click passes that brand to the callback
                // given to the constructor.
                for (manufacturer in brandData) {
                    val binding = BrandItem(manufacturer) { brand ->
                        (callback as (Manufacturer) -> Unit).invoke(brand)
                    }
                    data.add(binding)
                }

                listAdapter.h(data, null)
            }

            VOUCHER -> {
                val binding = viewBinding as CardBinding
                // Stored so that the click handler and other readers of holder find this card's
                // binding.
                this.holder = binding
                val context = binding.root.context

                val discount = this.`data` as CartDiscount
                val title = discount.name
                (holder as CardBinding).titleText.text = title

                // The voucher's value is formatted into the voucher_description string.
                val text = context.getString(R.string.voucher_description, discount.value)

                (holder as CardBinding).bodyText.text = text

                (holder as CardBinding).moreButton.setOnClickListener {
                    (callback as VoucherInputHandler?)?.onInputClicked(`data` as CartDiscount)
                }
            }

            else -> {
                val binding = viewBinding as SpinnerItemBinding
                // For this type, callback holds the label string passed to the constructor.
                val spinnerTitle = callback as String

                binding.tvTitle.text = (spinnerTitle)

                val adapter = ArrayAdapter<Any?>(
                    binding.root.context, android.R.layout.simple_spinner_item
                )

                // Labels are added in the same order as the options, so spinner positions match
                // list indices.
                val names: MutableList<String?> = ArrayList<String?>()
                // A null options list makes this cast throw when the item is bound.
                val spinnerData = this.`data` as List<SpinnerOption>

                for (entry in spinnerData) {
                    names.add(entry.label)
                }

                adapter.addAll(names)

                // Finds the first selected option, or -1 when none is selected; with options A, B
                // and C where B and C are selected, the index is 1.
                var selectedIndex = -1
                for (i in spinnerData.indices) {
                    if (spinnerData.get(i).selected) {
                        selectedIndex = i
                        break
                    }
                }

                binding.spinner.adapter = adapter

                // Set when an option is preselected below.
                val initialSelection = Ref.BooleanRef()

                // The flag is raised, and the selection set without animation, only when an option
                // was preselected; the listener attached afterwards receives the flag together
                // with this item and the binding.
                if (selectedIndex > -1) {
                    initialSelection.element = true
                    binding.spinner.setSelection(selectedIndex, false)
                }

                binding.spinner.onItemSelectedListener = SpinnerSelectionListener(initialSelection, this, binding)
            }
        }
    }

    /**
     * Each branch tracks the ID being looked up, so the exception names the first missing view.
     * The root must be a ConstraintLayout for the list and a FrameLayout for the card and the
     * spinner, or the cast throws.
     */
    override fun j(view: View): c2.a_2 {
        when (this.type) {
            BRAND_LIST -> {
                var id: Int = R.id.scroll_view

                val scrollView = T2.i_2.m<FrameLayout>(
                    view,
                    R.id.scroll_view
                )
                // scroll_view must exist but is not kept in the binding.
                if (scrollView != null) {
                    id = R.id.brands_grid

                    val brandsGrid = T2.i_2.m<RecyclerView>(
                        view,
                        R.id.brands_grid
                    )
                    if (brandsGrid != null) {
                        return ListBinding(
                            view as ConstraintLayout,
                            brandsGrid
                        )
                    }
                }

                throw NullPointerException(
                    "Missing required view with ID: " +
                            view.getResources().getResourceName(id)
                )
            }

            VOUCHER -> {
                var id: Int = R.id.more_button

                val moreButton = T2.i_2.m<ImageButton>(
                    view,
                    R.id.more_button
                )
                if (moreButton != null) {
                    id = R.id.title_text
                    val titleText = T2.i_2.m<TextView>(
                        view,
                        R.id.title_text
                    )
                    if (titleText != null) {
                        id = R.id.body_text
                        val bodyText = T2.i_2.m<TextView>(
                            view,
                            R.id.body_text
                        )
                        if (bodyText != null) {
                            return CardBinding(
                                view as FrameLayout,
                                moreButton,
                                titleText,
                                bodyText
                            )
                        }
                    }
                }

                throw NullPointerException(
                    "Missing required view with ID: " +
                            view.getResources().getResourceName(id)
                )
            }

            else -> {
                var id: Int = R.id.tv_title

                val tvTitle = T2.i_2.m<TextView>(
                    view,
                    R.id.tv_title
                )
                if (tvTitle != null) {
                    id = R.id.spinner
                    val spinner = T2.i_2.m<Spinner>(
                        view,
                        R.id.spinner
                    )
                    if (spinner != null) {
                        return SpinnerItemBinding(
                            view as FrameLayout,
                            tvTitle,
                            spinner
                        )
                    }
                }

                throw NullPointerException(
                    "Missing required view with ID: " +
                            view.getResources().getResourceName(id)
                )
            }
        }
    }
}
