/*
 * Renders a titled spinner row as a Groupie item. ExpandableCategoryItem builds the row, and bind
 * fills the spinner with the options' titles. It then preselects the first option marked selected
 * and only afterwards wires picks back to onSelect as indexes into options. initializeViewBinding
 * builds the binding directly from the row's FrameLayout root and its two ids.
 */
package app.checkout.items

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.databinding.SpinnerItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.zalritia.app.R

/** The product page's combination group: its title and a spinner of its options; a pick calls onSelect with its position. */
fun ExpandableCategoryItem(title: String, options: List<Item<*>>, onSelect: (Int) -> Unit) =
    CombinationItem(title, options, onSelect)

class CombinationItem(val title: String, val options: List<Item<*>>, val onSelect: (Int) -> Unit) :
    BindableItem<ViewBinding>() {
    override fun getLayout() = R.layout.spinner_item

    override fun bind(viewBinding: ViewBinding, position: Int) = with(viewBinding as SpinnerItemBinding) {
        tvTitle.text = title
        // An empty title is removed from the layout, so the spinner moves up into its place.
        tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        spinner.adapter = ArrayAdapter(root.context, android.R.layout.simple_spinner_item, options.map { it.title })
        // With no option marked selected, indexOfFirst returns -1 and the spinner keeps its
        // default. For example, the flags false, true select index 1.
        options.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let { spinner.setSelection(it, false) }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // pos indexes options directly, because the adapter lists the titles in the same
            // order.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) = onSelect(pos)
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        SpinnerItemBinding(view as FrameLayout, view.findViewById(R.id.tv_title), view.findViewById(R.id.spinner))
}
