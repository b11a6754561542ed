package app.ui.tasks

import android.view.View
import app.checkout.items.CategoryHeaderItem
import app.databinding.DetailCardBinding

/** Runs after a header's layout, picked by kind: 28 shows the category header's open button only when the category has a description to open. */
class DescriptionRunnable(val binding: DetailCardBinding, val kind: Int, val item: Any?) : Runnable {
    override fun run() {
        when (kind) {
            28 -> binding.openButton.visibility =
                if ((item as CategoryHeaderItem).category.description.isNotBlank()) View.VISIBLE else View.GONE
        }
    }
}
