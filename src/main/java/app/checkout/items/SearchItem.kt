/*
 * Search bar row. bind sets up a SearchView with a hint, an optional starting query and a dismiss
 * button. Every text change, submit and suggestion pick goes to onSuggestionSelected as (text,
 * position or null, final flag). Suggestions come from setHints, which keeps the strings
 * containing the current query and swaps a new MatrixCursor into the SimpleCursorAdapter that bind
 * installs. setHints and showResults do nothing until bind has stored binding.
 */
package app.checkout.items

import android.app.SearchManager
import android.database.Cursor
import android.database.MatrixCursor
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.viewbinding.ViewBinding
import app.R
import app.api.ViewTypeProvider
import app.databinding.ErrorLayoutBinding
import app.ui.items.AbstractItem
import app.util.normalizeString

class SearchItem(
    private val manual: Boolean = false,
    private val hint: String,
    private val initialQuery: String? = null,
    val onClear: (() -> Unit)? = null,
    private val onSuggestionSelected: ((String?, Int?, Boolean) -> Unit)?,
) : AbstractItem(), ViewTypeProvider {

    /**
     * Set by bind; setHints reads the query and suggestion adapter through it.
     */
    var binding: ErrorLayoutBinding? = null

    override val layoutId = R.layout.toolbar_search

    /**
     * Returns the given index unchanged.
     */
    override fun getViewType(i: Int): Int = i

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ErrorLayoutBinding).also { binding = it }.run {
            // The dismiss button shows only when manual is true.
            dismissButton.isVisible = if (manual) true else false
            dismissButton.setOnClickListener { onClear?.invoke() }
            searchView.queryHint = hint
            // Set before the query listener is attached, so on a first bind the starting query is
            // not reported; false means it is not submitted.
            initialQuery?.let { value -> searchView.setQuery(value, false) }

            // Each suggestion row shows the cursor's SUGGEST_COLUMN_TEXT_1 in item_text. The
            // adapter starts with no cursor until setHints supplies one.
            val suggestionTo = intArrayOf(R.id.item_text)
            val suggestionFrom = arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1)

            searchView.suggestionsAdapter = SimpleCursorAdapter(
                root.context,
                R.layout.item_text,
                null,
                suggestionFrom,
                suggestionTo,
                CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
            )

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // A submit is reported with a null position and true; returning false leaves
                // SearchView's default submit handling in place.
                override fun onQueryTextSubmit(p0: String?): Boolean { searchView.clearFocus(); onSuggestionSelected?.invoke(p0, null, true); return false }
                // Every keystroke is reported with a null position and false.
                override fun onQueryTextChange(p0: String?): Boolean { onSuggestionSelected?.invoke(p0, null, false); return false }
            })

            searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                // A tapped suggestion is handled as a highlighted one.
                override fun onSuggestionClick(position: Int): Boolean { return onSuggestionSelect(position) }
                override fun onSuggestionSelect(position: Int): Boolean {
                    // Column 1 is the text column of the cursor setHints builds, after _id.
                    // Returning true tells SearchView the selection is handled.
                    val cursor = searchView.suggestionsAdapter.getItem(position) as Cursor
                    val selection = cursor.getString(1)
                    onSuggestionSelected?.invoke(selection, position, true)
                    return true
                }
            })
        }
    }

    fun setHints(hints: List<String>) {
        // The query is normalized the same way as each hint before matching; with no binding or no
        // query the method returns without changing the suggestions.
        val query = binding?.searchView?.query?.toString()?.normalizeString() ?: return

        // CursorAdapter requires an _id column.
        val cursor = MatrixCursor(arrayOf("_id", SearchManager.SUGGEST_COLUMN_TEXT_1))

        for ((index, hint) in hints.withIndex()) {
            if (hint.normalizeString()?.contains(query) == true) {
                // The row id is the hint's index in the input list, so if only the first and third
                // hints match, their rows get ids 0 and 2.
                cursor.addRow(arrayOf(index, hint))
            }
        }

        // changeCursor also closes the cursor it replaces.
        binding?.searchView?.suggestionsAdapter?.changeCursor(cursor)
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ErrorLayoutBinding.bind(view)
    }

    /** Products found while typing, offered as suggestions by name. */
    fun showResults(products: List<com.zalritia.app.model.api.products.Product>) = setHints(products.map { it.name })
}
