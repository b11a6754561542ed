/*
 * Loads a product list: construction requests category 0 with the default sort, and loadProducts
 * builds a ProductsRequest plus a hashed key and hands both to the repository callback.
 */
package app.products.internal;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;

import app.categories.ProductsFetchCallback;
import app.categories.ProductsResponseSetter;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import runtime.LazyProduct;
import kotlin.jvm.functions.Function3;

import com.zalritia.app.model.Algorithm;
import com.zalritia.app.model.SortOrder;
import com.zalritia.app.model.api.products.ProductsRequest;
import com.zalritia.app.model.api.products.ProductsResponse;

public final class ProductListViewModel extends SessionViewModel {

	public static final LazyProduct DEFAULT_SORT_LAZY = LogSetup.lazy(NoOpAction.instance);
	/**
	 * Reading getValue() here forces the lazy value during class initialization.
	 */
	public static final String TAG = (String) DEFAULT_SORT_LAZY.getValue();

	public final MutableLiveData<ProductsResponse> products;
	public final MutableLiveData<ProductsResponse> productsLive;

	public ProductListViewModel(Context context) {
		super(context);
		MutableLiveData products = new MutableLiveData();
		// The setter captures products, so results from this first load land in productsLive, the
		// same object.
		ProductsResponseSetter setter = new ProductsResponseSetter(2, products);
		this.loadProducts(0, SortOrder.DEFAULT, setter);
		this.products = products;
		this.productsLive = this.products;
	}

	public final void loadProducts(int categoryId, SortOrder sort, Function3 listener) {
		ProductsRequest request = new ProductsRequest(categoryId, 24, null, true, null, sort.getBy(), sort.getWay());
		// Cache key: SHA-1 of sort field, sort direction and offset
		String key = c_2.q(sort.getBy() + "/" + sort.getWay() + "/" + categoryId, Algorithm.SHA_1);
		// The key input joins by, way and categoryId with slashes: by "price", way "asc" and
		// category 5 give "price/asc/5" before hashing.
		this.apiRepository.getProducts(request, new ProductsFetchCallback(key, listener, request, 2));
	}
}
