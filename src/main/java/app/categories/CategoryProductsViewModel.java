/*
 * Loads one category's ancestor chain, search criteria and first product page as soon as it is
 * constructed, and publishes each into its own LiveData through setter callbacks. Product and
 * criteria requests share a page size of 24 and a sort order. Each request that builds a cache key
 * records it in currentCacheKey, so the field holds the key of whichever such request came last.
 * With a null category no request is sent and every LiveData stays without a value.
 */
package app.categories;

import app.account.callbacks.ApiResponseCallback;

import app.lambda.AncestorsLambda;

import app.main.LiveDataSetter;

import app.main.SessionViewModel;

import D7.x_2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zalritia.app.model.Algorithm;
import com.zalritia.app.model.SortOrder;
import com.zalritia.app.model.api.categories.Category;
import com.zalritia.app.model.api.categories.CategoryRequest;
import com.zalritia.app.model.api.products.ProductsRequest;
import com.zalritia.app.model.api.products.ProductsResponse;
import com.zalritia.app.model.api.search.SearchCriterionsResponse;
import com.zalritia.app.model.api.search.SearchCriterionsRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CategoryProductsViewModel extends SessionViewModel {

    public static final C7.n_2 sortOptionsLazy = j4.a_2.w(LabelSupplier.CATEGORY_SIMPLE_NAME);
    /**
     * Read once, at class initialization, from the lazy value.
     */
    public static final String TAG = (String) sortOptionsLazy.getValue();
    public final Category category;

    public final MutableLiveData<List<Category>> ancestors;

    /** The category screen's name for the ancestors (its breadcrumb). */
    public final MutableLiveData<List<Category>> subcategories;

    public final MutableLiveData<SearchCriterionsResponse> searchResults;

    public final MutableLiveData<SearchCriterionsResponse> searchResultsView;

    public final MutableLiveData<ProductsResponse> products;

    public final MutableLiveData<ProductsResponse> productsView;

    /**
     * Overwritten by loadProducts on every call and by searchProducts only when z is true; it is
     * never cleared.
     */
    public String currentCacheKey;

    public CategoryProductsViewModel(Category category, Context context) {
        super(context);
        this.category = category;

        MutableLiveData ancestorsLiveData = new MutableLiveData();
        // Ancestor collection starts from an empty list; ancestors and subcategories refer to this
        // one LiveData.
        if (category != null) {
            LiveDataSetter setter = new LiveDataSetter(9, ancestorsLiveData);
            loadAncestors(category, new ArrayList(), setter);
        }
        this.ancestors = ancestorsLiveData;
        this.subcategories = ancestorsLiveData;

        MutableLiveData searchResultsLiveData = new MutableLiveData();
        SearchCriterionsSetter searchCriterionsSetter = new SearchCriterionsSetter(0, searchResultsLiveData);
        SortOrder sortOrder = SortOrder.DEFAULT;
        // The initial search uses page 0, the default sort, x_2.c as filters and z false, so no
        // cache key is made and currentCacheKey is left as it is.
        searchProducts(0, sortOrder, x_2.c, false, searchCriterionsSetter);
        this.searchResults = searchResultsLiveData;
        this.searchResultsView = searchResultsLiveData;

        MutableLiveData productsLiveData = new MutableLiveData();
        loadProducts(0, sortOrder, new ProductsResponseSetter(0, productsLiveData));
        this.products = productsLiveData;
        this.productsView = productsLiveData;
    }

    public final void loadAncestors(Category category, List ancestors, kotlin.jvm.functions.Function1 callback) {
        // A parent id of zero or below ends the walk and hands the collected list to the callback
        // unchanged. Otherwise the parent is requested, and the reply goes to an AncestorsLambda
        // holding the callback, the list and this view model.
        if (category.getParentId() > 0) {
            long parentId = category.getParentId();
            AncestorsLambda ancestorsLambda = new AncestorsLambda(callback, ancestors, this, 10);
            if (parentId > 0) {
                CategoryRequest categoryRequest = new CategoryRequest(parentId);
                ApiResponseCallback apiCallback = new ApiResponseCallback(2, ancestorsLambda);
                apiRepository.getCategory(categoryRequest, apiCallback);
                return;
            }
            ancestorsLambda.invoke(null);
            return;
        }
        callback.invoke(ancestors);
    }

    public final void loadProducts(int page, SortOrder sortOrder, kotlin.jvm.functions.Function3 callback) {
        if (category != null) {
            ProductsRequest productsRequest = new ProductsRequest(
                    Integer.valueOf(page),
                    Integer.valueOf(24),
                    Long.valueOf(category.getId()),
                    true, null,
                    sortOrder.getBy(),
                    sortOrder.getWay());

            StringBuilder sb = new StringBuilder();
            sb.append(category.getId());
            sb.append('/');
            sb.append(sortOrder.getBy());
            sb.append('/');
            sb.append(sortOrder.getWay());
            sb.append('/');
            sb.append(page);
            // The key is the text id/by/way/page hashed with Algorithm.SHA_1. For example,
            // category 42 on page 3 with sort values B and W gives "42/B/W/3" before hashing, so
            // each page and sort has its own key.
            String cacheKey = com.bumptech.glide.c_2.q(sb.toString(), Algorithm.SHA_1);
            currentCacheKey = cacheKey;

            // The callback gets this call's key and request rather than the field, so a later call
            // does not change what this one carries.
            ProductsFetchCallback fetchCallback = new ProductsFetchCallback(cacheKey, callback, productsRequest, 0);
            apiRepository.getProducts(productsRequest, fetchCallback);
        }
    }

    public final void searchProducts(int page, SortOrder sortOrder, Map filters, boolean z, kotlin.jvm.functions.Function2 callback) {
        if (category != null) {
            try {
                long id = category.getId();
                String by = sortOrder.getBy();
                String way = sortOrder.getWay();
                // ProductsRequest takes the page as given, but this request is sent page + 1, so
                // page 0 here becomes 1.
                SearchCriterionsRequest searchRequest = new SearchCriterionsRequest(Long.valueOf(id), null, filters, z,
                        24, page + 1, by, way);

                String cacheKey;
                // A key is built only when z is true, and it adds the filter map's text form after
                // the page, so the key depends on how the map prints its entries; otherwise the
                // callback gets a null key.
                if (z) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(category.getId());
                    sb.append('/');
                    sb.append(sortOrder.getBy());
                    sb.append('/');
                    sb.append(sortOrder.getWay());
                    sb.append('/');
                    sb.append(page);
                    sb.append('/');
                    sb.append(filters);
                    cacheKey = com.bumptech.glide.c_2.q(sb.toString(), Algorithm.SHA_1);
                    currentCacheKey = cacheKey;
                } else {
                    cacheKey = null;
                }

                SearchCriterionsCallback searchCallback = new SearchCriterionsCallback(callback, cacheKey, 0);
                apiRepository.getSearchCriterions(searchRequest, searchCallback);
            } catch (Exception e) {
                com.bumptech.glide.c_2.D(M0.c_2.k(e, new StringBuilder("Error: ")), com.bumptech.glide.c_2.o());
            }
        }
    }

    public final MutableLiveData<SearchCriterionsResponse> getSearchCriterions() {
        return searchResults;
    }

    public final MutableLiveData<ProductsResponse> getProductsResponse() {
        return products;
    }
}
