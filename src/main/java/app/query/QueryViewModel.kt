package app.query

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.main.SessionViewModel
import com.bumptech.glide.c_2
import com.zalritia.app.model.Algorithm
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.search.ProductSearchRequest

/** The search screen's view model: the query, its result pages and the suggestions while typing. */
class QueryViewModel(context: Context, initialQuery: String?) : SessionViewModel(context) {
    val query = MutableLiveData(initialQuery)
    val searchResponse = MutableLiveData<Any?>()
    /** Key of the latest result page asked for; older answers are not shown. */
    var searchHash: String? = null

    /** One page of 24 products; the answer carries its request's key. Returns the key. */
    fun search(query: String, sortOrder: SortOrder, page: Int, callback: (Any?) -> Any?): String {
        val key = c_2.q(query + "/" + sortOrder.by + "/" + sortOrder.way + "/" + page, Algorithm.SHA_1)
        api.searchProducts(ProductSearchRequest(query, 24, page, sortOrder.by, sortOrder.way)) { response, error ->
            reportError(error, "searchProducts")
            response?.let { it.hash = key; callback(it) }
        }
        return key
    }

    /** A result page for the screen: searchResponse gets it when it is still the latest. */
    fun loadPage(query: String, sortOrder: SortOrder, page: Int, callback: (Any?) -> Any?) {
        this.query.value = query
        searchHash = search(query, sortOrder, page, callback)
    }

    fun refreshSession(callback: ((Any?) -> Unit)?) = refreshToken(callback)
}
