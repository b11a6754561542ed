package callback

import com.zalritia.app.model.api.search.ProductSearchResponse

/** A search answer handed on as its list of products (empty when there is none). */
class ResultCallback(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = callback((response as ProductSearchResponse?)?.result ?: emptyList<Any>())
}
