package suggestions

import app.checkout.items.SearchItem
import com.zalritia.app.model.api.search.ProductSearchResponse

/** Products found while typing: offered by the search field as suggestions. */
class SearchResultsCallbacks(val searchItem: SearchItem, val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        searchItem.showResults((response as ProductSearchResponse?)?.result ?: emptyList())
    }
}
