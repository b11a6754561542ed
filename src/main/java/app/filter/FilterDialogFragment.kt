/*
 * Shows the product filter dialog: sort-order rows, a price range slider and checkboxes for a
 * multi-select criterion, all built from the SearchCriterionsResponse and Category that the caller
 * sets before the dialog is created. onCreateDialog reads that response to decide which sections
 * show, seeds selectedIds and the checked sort row, and hands the slider and checkboxes to
 * PriceChangeListener and LambdaDispatcher 24. The apply button runs applyFilters, which turns
 * sortOrder, priceRange and selectedIds into a criterion map keyed by criterion id. It then asks
 * FilterViewModel for fresh criterions and passes the dialog, sort order and map to
 * resultListener. The view model is built on first use from category, so category has to be set
 * before then.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.lambda.LambdaDispatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.RangeSlider
import com.google.gson.JsonObject
import com.zalritia.app.R
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.search.SearchCriterionsResponse

class FilterDialogFragment : DialogFragment() {
    /**
     * Created on first access through this factory, which reads category and requireContext() at
     * that moment, so the fragment must be attached then and a category set later is never seen by
     * the view model.
     */
    val viewModel: FilterViewModel by viewModels {
        viewModelFactory {
            initializer { FilterViewModel(category, requireContext()) }
        }
    }

    var criterionsResponse: SearchCriterionsResponse? = null
    var category: Category? = null

    // Options of the multi-select criterion as (id, name) pairs
    val extraCriteria = lazy {
        // Criterion id 5 holds the options, and each item must carry an "id" readable as Int and a
        // "name" readable as String. The list is built once, on the first .value read, so later
        // changes to criterionsResponse do not refresh it. No response, or no id 5, gives an empty
        // list.
        criterionsResponse?.criterions?.firstOrNull { criterion -> criterion.id == 5 }
            ?.criterions
            ?.map { item -> Pair(item.get("id").asInt, item.get("name").asString) }
            ?: emptyList()
    }

    /**
     * Starts at DEFAULT, is changed by the sort rows and is sent by applyFilters; its value when
     * the dialog is created decides which row is checked.
     */
    var sortOrder: SortOrder = SortOrder.DEFAULT
    var priceSlider: RangeSlider? = null
    var minPriceLabel: TextView? = null
    var maxPriceLabel: TextView? = null
    /**
     * Lower and upper price, in that order, sent by applyFilters; bindPriceFilter seeds it with
     * the clamped current values.
     */
    var priceRange: List<Float> = listOf(0f, 0f)

    var applyButton: Button? = null

    var selectedFiltersContainer: LinearLayout? = null
    var selectedFiltersLabel: TextView? = null
    var selectedFiltersText: TextView? = null

    /**
     * applyFilters calls this only when it is a three-argument function, passing the dialog, the
     * sort order and the criterion map; any other value is ignored.
     */
    var resultListener: Function<*>? = null

    /**
     * Ids of the chosen criterion-5 options; onCreateDialog replaces the list on each creation,
     * and applyFilters puts this same list object under key 5.
     */
    var selectedIds: MutableList<Int> = mutableListOf()

    // The names the product list gives the same settings
    var onApply: Function<*>?
        get() = resultListener
        set(value) { resultListener = value }
    var selectedFilters: SearchCriterionsResponse?
        get() = criterionsResponse
        set(value) { criterionsResponse = value }
    var filterOptions: Category?
        get() = category
        set(value) { category = value }

    /**
     * Inflates R.layout.dialog_filter on every creation, so every view reference is refreshed and
     * every control is rebuilt from the current fields.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(activity as Context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_filter, null)
        builder.setView(dialogView)
        val dialog = builder.create()

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT) // Set transparent background
        )

        val closeButton = dialogView.findViewById<Button>(R.id.btnClose)
        closeButton.setOnClickListener { dismiss() }

        // The order is fixed: indexes 0 to 4 stand for DEFAULT, NAME_AZ, NAME_ZA, PRICE_ASC and
        // PRICE_DESC, and the checks and listeners below rely on it.
        val sortOptions = listOf(
            dialogView.findViewById<CheckedTextView>(R.id.sortDynamic),
            dialogView.findViewById<CheckedTextView>(R.id.sortNameAZ),
            dialogView.findViewById<CheckedTextView>(R.id.sortNameZA),
            dialogView.findViewById<CheckedTextView>(R.id.sortPriceLow),
            dialogView.findViewById<CheckedTextView>(R.id.sortPriceHigh)
        )

        // Only checks the tapped row and records its order; each listener then unchecks the other
        // four rows, so the rows act as a single choice.
        fun setSortingLogic(
            selected: CheckedTextView,
            sortOrder: SortOrder,
        ) {
            selected.isChecked = true

            this@FilterDialogFragment.sortOrder = sortOrder
        }

        // Restores the check from the stored sortOrder; for example, PRICE_ASC checks only index
        // 3.
        sortOptions[0].isChecked = this.sortOrder == SortOrder.DEFAULT
        sortOptions[1].isChecked = this.sortOrder == SortOrder.NAME_AZ
        sortOptions[2].isChecked = this.sortOrder == SortOrder.NAME_ZA
        sortOptions[3].isChecked = this.sortOrder == SortOrder.PRICE_ASC
        sortOptions[4].isChecked = this.sortOrder == SortOrder.PRICE_DESC

        sortOptions[0].setOnClickListener {
            setSortingLogic(sortOptions[0], SortOrder.DEFAULT)
            sortOptions[1].isChecked = false
            sortOptions[2].isChecked = false
            sortOptions[3].isChecked = false
            sortOptions[4].isChecked = false
        }

        sortOptions[1].setOnClickListener {
            setSortingLogic(sortOptions[1], SortOrder.NAME_AZ)
            sortOptions[0].isChecked = false
            sortOptions[2].isChecked = false
            sortOptions[3].isChecked = false
            sortOptions[4].isChecked = false
        }

        sortOptions[2].setOnClickListener {
            setSortingLogic(sortOptions[2], SortOrder.NAME_ZA)
            sortOptions[0].isChecked = false
            sortOptions[1].isChecked = false
            sortOptions[3].isChecked = false
            sortOptions[4].isChecked = false
        }

        sortOptions[3].setOnClickListener {
            setSortingLogic(sortOptions[3], SortOrder.PRICE_ASC)
            sortOptions[0].isChecked = false
            sortOptions[1].isChecked = false
            sortOptions[2].isChecked = false
            sortOptions[4].isChecked = false
        }

        sortOptions[4].setOnClickListener {
            setSortingLogic(sortOptions[4], SortOrder.PRICE_DESC)
            sortOptions[0].isChecked = false
            sortOptions[1].isChecked = false
            sortOptions[2].isChecked = false
            sortOptions[3].isChecked = false
        }

        val priceFilterLayout = dialogView.findViewById<LinearLayout>(R.id.priceFilterLayout)
        // These must be found before bindPriceFilter runs, because it writes to them through safe
        // calls and silently skips any that are null.
        priceSlider = dialogView.findViewById(R.id.priceSlider)
        minPriceLabel = dialogView.findViewById(R.id.minPriceLabel)
        maxPriceLabel = dialogView.findViewById(R.id.maxPriceLabel)

        val multiSelectRecyclerView =
            dialogView.findViewById<LinearLayout>(R.id.multiSelectRecyclerView)

        // currentValues[5] is read as a list of Doubles, so [3.0, 7.0] becomes [3, 7]. A missing
        // or non-list value gives an empty list, and a non-Double element throws
        // ClassCastException.
        selectedIds = ((criterionsResponse?.currentValues?.get(5) as? List<*>)
            ?.map { item -> (item as Double).toInt() }
            ?: listOf()).toMutableList()

        val response = criterionsResponse
        if (response != null) {
            // Criterion id 6 is the price, and only the first entry of its list is bound. If id 6
            // is absent or its list is empty, the price section is hidden.
            response.criterions.firstOrNull { criterion ->
                criterion.id == 6
            }?.criterions?.getOrNull(0)?.let { firstPriceCriterion ->
                priceFilterLayout.visibility = View.VISIBLE
                bindPriceFilter(firstPriceCriterion)
            } ?: run { priceFilterLayout.visibility = View.GONE }

            multiSelectRecyclerView.visibility =
                if (extraCriteria.value.isNotEmpty()) View.VISIBLE else View.GONE

            if (extraCriteria.value.isNotEmpty()) {
                // One checkable row per option; LambdaDispatcher 24 adds or removes its id.
                extraCriteria.value.forEach { (id, name) ->
                    multiSelectRecyclerView.addView(CheckBox(dialogView.context).apply {
                        text = name
                        isChecked = id in selectedIds
                        setOnCheckedChangeListener { _, checked -> LambdaDispatcher(24, this@FilterDialogFragment).invoke(id, checked) }
                    })
                }
                // These summary views are looked up only when options exist, so they stay null
                // when there are no options.
                selectedFiltersContainer = dialogView.findViewById(R.id.selectedFiltersContainer)
                selectedFiltersLabel = dialogView.findViewById(R.id.selectedFiltersLabel)
                selectedFiltersText = dialogView.findViewById(R.id.selectedFiltersText)

                // Names come from criterionsSelected (the first entry's value per key, or "" when
                // that key's list is empty) plus extraCriteria, and only ids in selectedIds are
                // kept. For example, selectedIds [4] with extraCriteria [(3, "A"), (4, "B")] shows
                // "B". An id found in both sources is listed twice.
                val selectedOptions = mutableListOf<Pair<Int, String>>()

                criterionsResponse?.criterionsSelected?.forEach { (key, selectedCriterion) ->
                    val criterion = selectedCriterion.firstOrNull()

                    selectedOptions.add(
                        Pair(
                            key,
                            criterion?.value ?: ""
                        )
                    )
                }

                selectedOptions.addAll(extraCriteria.value)

                val filteredOptions = selectedOptions.filter { it.first in selectedIds }

                val optionNames = filteredOptions.map { it.second }

                selectedFiltersText?.text = optionNames.joinToString(", ")

                // Skipped when the fragment has no context. With at least one name, the container
                // tint, label and text use sea_green_text and the text is shown; with none, they
                // use black_text and the text is hidden.
                context?.let { context ->
                    val iconColor = ContextCompat.getColor(
                        context,
                        optionNames.takeIf(List<*>::isNotEmpty)?.let {
                            R.color.sea_green_text
                        } ?: R.color.black_text
                    )

                    selectedFiltersText?.visibility =
                        if (optionNames.isEmpty()) View.GONE else View.VISIBLE
                    selectedFiltersContainer?.backgroundTintList =
                        ColorStateList.valueOf(iconColor)
                    selectedFiltersLabel?.setTextColor(iconColor)
                    selectedFiltersText?.setTextColor(iconColor)
                }

                selectedFiltersContainer?.setOnClickListener { }
            }
        } else {
            // Without a response, the price and option sections are both hidden, but the sort rows
            // still work.
            priceFilterLayout.visibility = View.GONE
            multiSelectRecyclerView.visibility = View.GONE
        }

        applyButton = dialogView.findViewById(R.id.applyButton)
        // applyFilters must run before dismiss, because it calls requireDialog() and passes that
        // dialog to resultListener.
        applyButton?.setOnClickListener {
            applyFilters()
            dialog.dismiss()
        }

        if (criterionsResponse != null) {
            viewModel.productsResult.observe(this, Observer { })
            viewModel.criterionsResult.observe(this, Observer { })
        }

        return dialog
    }

    /**
     * Missing keys default to min 0, max 100 and step 10, and the current values are clamped into
     * range. For example, min 0, max 500, cur_min -20 and cur_max 300 give 0 and 300. The labels
     * show the bounds, not the current values.
     */
    fun bindPriceFilter(priceCriterion: JsonObject) {
        val minValue = priceCriterion.get("min")?.asFloat ?: 0f
        val maxValue = priceCriterion.get("max")?.asFloat ?: 100f
        val currentMinValue =
            priceCriterion.get("cur_min")?.asFloat?.takeIf { it >= minValue } ?: minValue
        val currentMaxValue =
            priceCriterion.get("cur_max")?.asFloat?.takeIf { it <= maxValue } ?: maxValue
        val stepSize = priceCriterion.get("step")?.asFloat ?: 10f

        priceRange = listOf(currentMinValue, currentMaxValue)

        minPriceLabel?.text =
            getString(R.string.shop_api_min_currency_value, minValue.toInt())
        maxPriceLabel?.text =
            getString(R.string.shop_api_min_currency_value, maxValue.toInt())

        // valueFrom and valueTo are set before values because RangeSlider needs each value inside
        // that range and on a whole number of steps from valueFrom; for example, 15 with step 10
        // from 0 does not fit.
        priceSlider?.valueFrom = minValue
        priceSlider?.valueTo = maxValue
        priceSlider?.stepSize = stepSize
        priceSlider?.values = listOf(currentMinValue, currentMaxValue)
        priceSlider?.setTickVisible(false)

        priceSlider?.setLabelFormatter { value -> value.toInt().toString() }

        priceSlider?.let {
            // Each call adds one more listener; onCreateDialog calls this once per freshly
            // inflated slider.
            it.addOnChangeListener(PriceChangeListener(this))
        }
    }

    /**
     * Builds the criterion map by id. Key 6 gets one formatted string from the whole-number price
     * range (for example, [100.0, 450.7] gives 100 and 450), but only when selectedCriterions has
     * id 6 marked selected. Key 5 gets selectedIds only when id 5 is marked selected and the list
     * is not empty.
     */
    fun applyFilters() {
        val map = mutableMapOf<Int, Any>()

        criterionsResponse?.selectedCriterions?.
            firstOrNull { selected -> selected.id == 6 && selected.isSelected }
            ?.let { map[6] = listOf(getString(R.string.shop_api_min_max_currency_value, priceRange[0].toInt(), priceRange[1].toInt())) }

        criterionsResponse?.selectedCriterions?.
            firstOrNull { selected -> selected.id == 5 && selected.isSelected }
            ?.let {
                selectedIds.takeIf(List<*>::isNotEmpty)
                    ?.let {
                        map[5] = selectedIds
                    }
            }

        // Offset 0 with newCategorySelected true asks for products and a cache key. The callback
        // casts the response to SearchCriterionsResponse, throwing if it is another type, and
        // posts it to criterionsLiveData. The listener below is called at once, not after this
        // request finishes.
        viewModel.loadCriterions(
            0,
            sortOrder,
            map,
            true
        ) { response, _ -> viewModel.criterionsLiveData.postValue(response as SearchCriterionsResponse?) }
        // The screen that opened the dialog applies the chosen sort order and filters.
        @Suppress("UNCHECKED_CAST")
        (resultListener as? (Any?, Any?, Any?) -> Any?)?.invoke(requireDialog(), sortOrder, map)
    }

    /**
     * Removes the observers added in onCreateDialog before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.productsResult.removeObservers(this)
        viewModel.criterionsResult.removeObservers(this)

        super.onDismiss(dialog)
    }
}
