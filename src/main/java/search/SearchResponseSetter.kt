/*
 * Writes its single argument into the given LiveData: kind 0 as a ProductSearchResponse and any
 * other kind as a SearchCriterionsResponse. A null or wrongly typed value fails the cast before
 * the LiveData changes.
 */
package search

import androidx.lifecycle.MutableLiveData
import com.zalritia.app.model.api.search.ProductSearchResponse
import com.zalritia.app.model.api.search.SearchCriterionsResponse
import kotlin.jvm.internal.Lambda

class SearchResponseSetter(
    val kind: Int,
    val liveData: MutableLiveData<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                liveData.value = value as ProductSearchResponse
            }
            else -> {
                liveData.value = value as SearchCriterionsResponse
            }
        }
        return Unit
    }
}
