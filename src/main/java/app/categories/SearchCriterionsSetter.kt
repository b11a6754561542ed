/*
 * Stores a search-criteria response in liveData and ignores the query; the non-null cast throws if
 * the response is null.
 */
package app.categories

import androidx.lifecycle.MutableLiveData
import com.zalritia.app.model.api.search.SearchCriterionsResponse

class SearchCriterionsSetter(val switchingId: Int, val liveData: MutableLiveData<SearchCriterionsResponse>) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as SearchCriterionsResponse
        p2 as String?
        liveData.value = p1
    }
}
