/*
 * Shows an order's state history as a nested list inside one row. Each section owns its own
 * GroupAdapter. bind attaches that adapter to the frame's RecyclerView and refills it with a
 * spacer row followed by one OrderStateItem per history entry. initializeViewBinding supplies the
 * RecyclerView that bind uses.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.FrameRecyclerBinding
import com.zalritia.app.model.api.orders.Order
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class OrderHistorySection(val order: Order) : BindableItem<ViewBinding>() {
    companion object {
        private val logTag by lazy { OrderHistorySection::class.java.simpleName }
    }

    val historyAdapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayout(): Int = R.layout.frame_recycler

    override fun bind(viewBinding: ViewBinding, position: Int) {
        with(viewBinding as FrameRecyclerBinding) {
            listView.adapter = historyAdapter
            // The adapter is cleared first, so a rebind does not append the same entries a second
            // time.
            historyAdapter.also { adapter ->
                adapter.clear()
                val header = SpacerItem()
                GroupAdapter<GroupieViewHolder>()
                adapter.add(header)
                // With a null history, only the spacer is shown.
                order.history?.forEach {
                    adapter.add(OrderStateItem(it))
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // The frame must contain list_view, otherwise a NullPointerException names the missing
        // resource.
        val listView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_view)
        if (listView == null) {
            val resourceName = view.resources.getResourceName(R.id.list_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FrameRecyclerBinding(view as FrameLayout, listView)
    }
}
