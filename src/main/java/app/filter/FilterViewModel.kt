/*
 * Holds the filter screen's criterion and product results for one category as LiveData, and starts
 * both requests as soon as it is constructed. The constructor loads criterions without products
 * and, when a category is given, fetches the first 24 products in the default order. The dialog
 * also calls loadCriterions when filters are applied, with its own callback. Every request goes
 * through apiRepository.
 */
package app.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.c_2
import com.zalritia.app.model.Algorithm
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.products.ProductsRequest
import com.zalritia.app.model.api.products.ProductsResponse
import com.zalritia.app.model.api.search.SearchCriterionsRequest
import com.zalritia.app.model.api.search.SearchCriterionsResponse
import app.main.SessionViewModel
import app.categories.ProductsResponseSetter
import app.categories.ProductsFetchCallback
import app.categories.SearchCriterionsCallback
import app.categories.SearchCriterionsSetter

class FilterViewModel(val category: Category?, context: Context) : SessionViewModel(context) {
    val criterionsLiveData: MutableLiveData<SearchCriterionsResponse>
    val criterionsResult: LiveData<SearchCriterionsResponse>
    val productsLiveData: MutableLiveData<ProductsResponse>
    val productsResult: LiveData<ProductsResponse>

    init {
        val criterionsData = MutableLiveData<SearchCriterionsResponse>()
        val criterionsSetter = SearchCriterionsSetter(1, criterionsData)
        val initialSortOrder = SortOrder.DEFAULT
        // This runs before criterionsLiveData is assigned, which works because loadCriterions
        // reads only category and apiRepository; the setter holds the local criterionsData.
        loadCriterions(0, initialSortOrder, emptyMap(), false, criterionsSetter)
        criterionsLiveData = criterionsData
        criterionsResult = criterionsLiveData

        val productsData = MutableLiveData<ProductsResponse>()
        val productsSetter = ProductsResponseSetter(1, productsData)
        if (category != null) {
            val request = ProductsRequest(
                start = 0,
                limit = 24,
                categoryId = category.id,
                orderBy = initialSortOrder.by,
                orderWay = initialSortOrder.way
            )

            // The key text is the category id, sort by, sort way and offset 0 joined with slashes,
            // passed with Algorithm.SHA_1 to c_2.q.
            val cacheKey = c_2.q(
                category.id.toString() + "/" + initialSortOrder.by + "/" + initialSortOrder.way + "/0",
                Algorithm.SHA_1
            )

            apiRepository.getProducts(request, ProductsFetchCallback(cacheKey, productsSetter, request, 1))
        }
        productsLiveData = productsData
        productsResult = productsLiveData
    }

    fun loadCriterions(
        offset: Int,
        sortOrder: SortOrder,
        map: Map<Int, Any>,
        newCategorySelected: Boolean,
        callback: (Any?, Any?) -> Unit
    ) {
        // With no category, nothing is requested and callback is never called. page is offset + 1,
        // so offset 0 asks for page 1.
        if (category != null) {
            try {
                val request = SearchCriterionsRequest(
                    categoryId = category.id,
                    criterions = map,
                    withProducts = newCategorySelected,
                    limit = 24,
                    page = offset + 1,
                    orderBy = sortOrder.by,
                    orderWay = sortOrder.way
                )
                // Only requests that ask for products get a key. The key text includes the map's
                // toString, so different filter maps give different keys.
                val cacheKey = if (newCategorySelected) {
                    c_2.q(
                        category.id.toString() + "/" + sortOrder.by + "/" + sortOrder.way + "/" + offset + "/" + map,
                        Algorithm.SHA_1
                    )
                } else {
                    null
                }
                apiRepository.getSearchCriterions(request, SearchCriterionsCallback(callback, cacheKey, 1))
            } catch (e: Exception) {
                // Exceptions thrown while building or sending the request do not propagate; their
                // message goes with the lazily resolved tag to c_2.D.
                c_2.D("Error: ${e.message}", TAG.value)
            }
        }
    }

    companion object {
        /**
         * Resolved once, through ClassNameProvider, to "FilterViewModel".
         */
        val TAG = lazy(ClassNameProvider())
    }
}
