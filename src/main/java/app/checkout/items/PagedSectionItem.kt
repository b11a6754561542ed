/*
 * Shows a paged list of ProductCartItem rows in a nested RecyclerView, with a spinner, a see-more
 * button, a retry button and a count message. addItem keeps rows ordered by each item's position
 * through itemsByCount, inserts into the GroupAdapter at the matching index, then updates count,
 * hasMore and the loading state. setLoading, setCount and setEmptyVisible write through the
 * nullable binding, so they can run before bind; they store their state, and bind replays the
 * stored loading state and count text. isLoading starts true, so the first bind shows the spinner
 * until an item arrives or setLoading(false) is called.
 */
package app.checkout.items

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.ItemListBinding
import app.ui.decoration.SpacingDecoration
import app.ui.groups.GroupAdapter
import app.ui.items.AbstractItem
import app.util.dpToPx
import app.util.isGreaterThan
import app.util.logError
import app.util.makeIndeterminate

class PagedSectionItem(
    val onLoadMore: (() -> Any?)?,
    val onRefresh: (() -> Any?)?,
) : AbstractItem() {

    private val adapter = GroupAdapter()
    /**
     * Keyed by each item's position. A LinkedHashMap keeps insertion order, not key order, so
     * addItem works out the insert index by counting keys instead of reading map order.
     */
    private val itemsByCount = LinkedHashMap<Int, ProductCartItem>()
    /**
     * Kept even while unbound so bind can reapply it to new views.
     */
    private var isLoading = true

    override val layoutId: Int = R.layout.item_list
    /**
     * Recomputed by each accepted addItem; read only when setLoading(false) decides whether
     * see-more shows.
     */
    var hasMore: Boolean = false
    var binding: ItemListBinding? = null
    /**
     * The total passed to setCount, not the number of rows shown.
     */
    var count: Int = 0
        private set

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ItemListBinding).also { binding = it }.run {
            emptyView.text = root.context.getString(R.string.dynamic_content_no_data_available, count)

            recyclerView.adapter = adapter
            // bind can run again on the same RecyclerView, and each added decoration adds its own
            // offsets, so spacing is added only once.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(SpacingDecoration(dpToPx(4), 0))
            }

            // Each bind hides see-more until setLoading below shows it again while more remain.
            buttonSeeMore.isVisible = false

            // Callers pass (filter dialog, next page): see-more, shown while more remain, loads the
            // next page, and the other button (which shows the filter count) opens the filters.
            buttonSeeMore.setOnClickListener { onRefresh?.invoke() }
            buttonRetry.setOnClickListener { onLoadMore?.invoke() }

            spinner.makeIndeterminate(root.context)
            // Reapplies the stored state, which also decides whether see-more is shown.
            setLoading(isLoading)
        }
    }

    fun addItem(item: ProductCartItem, totalCount: Int?) {
        val itemPosition = item.position

        // A duplicate position is ignored: the first item stays, and count, hasMore and the
        // loading state are not touched.
        if (itemsByCount[itemPosition] != null) {
            return
        }

        // The position is known to be absent here, so this counts the keys below it. Keys {1, 5,
        // 3} and position 4 give 2, placing the row after 3 and before 5, as long as the adapter
        // rows are in key order.
        val insertIndex = itemsByCount.count { it.key <= itemPosition }

        // Register the item with the adapter and insert it; the adapter notifies the rows it adds.
        adapter.add(insertIndex, item)
        itemsByCount[itemPosition] = item

        // A null totalCount throws here, after the row has already been inserted and recorded.
        setCount(totalCount!!)
        // Compares totalCount with adapter.groupCount through isGreaterThan, and also needs
        // onRefresh, which the see-more button calls, to be set.
        hasMore = totalCount.isGreaterThan(adapter.groupCount) && onRefresh != null
        setLoading(false)
    }

    /**
     * Resets count to 0, which shows contentLayout through setEmptyVisible; hasMore and isLoading
     * stay as they were.
     */
    fun clearItems() {
        adapter.clear()
        itemsByCount.clear()
        setCount(0)
    }

    /**
     * Despite the parameter name, setCount passes true whenever the count is zero or less. Does
     * nothing while unbound.
     */
    fun setEmptyVisible(isError: Boolean) {
        try {
            binding?.contentLayout?.isVisible = isError
        } catch (e: Exception) {
            logError(e, StringBuilder("Error: "), "X")
        }
    }

    /**
     * The state is stored before the views are touched, so a call made while unbound still takes
     * effect at the next bind.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        try {
            if (loading) {
                binding?.buttonSeeMore?.visibility = View.GONE
                binding?.spinner?.visibility = View.VISIBLE
            } else {
                binding?.spinner?.visibility = View.GONE
                binding?.buttonSeeMore?.visibility = if (hasMore) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            logError(e, StringBuilder("Error: "), "X")
        }
    }

    /**
     * Zero and negative counts both count as empty. The text is only rewritten when a binding with
     * a context exists.
     */
    fun setCount(newCount: Int) {
        this.count = newCount
        val isEmpty = newCount <= 0
        try {
            setEmptyVisible(isEmpty)
            val context = binding?.root?.context
            if (context != null) {
                binding?.emptyView?.text = context.getString(R.string.dynamic_content_no_data_available, newCount)
            }
        } catch (e: Exception) {
            logError(e, StringBuilder("Error: "), "X")
        }
    }

    /**
     * Checks the children in order and names the first missing one through id. empty_layout,
     * empty_image and empty_message must exist but are not kept in the binding. The root must be a
     * ConstraintLayout.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        var id = R.id.button_see_more
        val buttonSeeMore = ViewBindings.findChildViewById<TextView>(view, id)
        if (buttonSeeMore != null) {
            id = R.id.content_layout
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (contentLayout != null) {
                id = R.id.empty_layout
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = R.id.button_retry
                    val buttonRetry = ViewBindings.findChildViewById<Button>(view, id)
                    if (buttonRetry != null) {
                        id = R.id.empty_image
                        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                            id = R.id.empty_message
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.recycler_view
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (recyclerView != null) {
                                    id = R.id.spinner
                                    val spinner = ViewBindings.findChildViewById<ProgressBar>(view, id)
                                    if (spinner != null) {
                                        id = R.id.empty_view
                                        val emptyView = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (emptyView != null) {
                                            return ItemListBinding(
                                                view as ConstraintLayout, buttonSeeMore, contentLayout,
                                                buttonRetry, recyclerView, spinner, emptyView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
