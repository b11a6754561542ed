/*
 * Loads one manufacturer and a page of its products and exposes both as LiveData. The constructor
 * starts the two requests only when manufacturerId is non-null; with null the manufacturer
 * LiveData is fed null through its setter and no product request is made. loadProducts builds the
 * request, records requestKey from the page, sort field, sort direction and limit, and passes that
 * key with the success callback to a ResponseHandler.
 */
package app.manufacturers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.account.callbacks.ApiResponseCallback;
import app.main.LiveDataSetter;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.Algorithm;
import com.zalritia.app.model.SortOrder;
import com.zalritia.app.model.api.manufacturers.ManufacturerProductsRequest;
import com.zalritia.app.model.api.manufacturers.Manufacturer;
import com.zalritia.app.model.api.manufacturers.ManufacturerRequest;
import com.zalritia.app.model.api.products.ProductsResponse;

import kotlin.jvm.functions.Function1;

import handler.ResponseHandler;

import lazy.LazyProduct;

public final class ManufacturerProductsViewModel extends SessionViewModel {
    public static final LazyProduct manufacturerIdLazy = LogSetup.lazy(FragmentNameSupplier.FRAGMENT_TAG_E);

    public final MutableLiveData<Manufacturer> manufacturer;

    public final MutableLiveData<ProductsResponse> products;

    /**
     * The same object as products, exposed under a second name.
     */
    public final MutableLiveData<ProductsResponse> productsLiveData;

    public final Integer manufacturerId;

    /**
     * Overwritten by each loadProducts call, so it always belongs to the latest request.
     */
    public String requestKey;
    public final MutableLiveData searchCriterions = new MutableLiveData();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public ManufacturerProductsViewModel(Integer manufacturerId, Context context) {
        super(context);

        this.manufacturerId = manufacturerId;

        final MutableLiveData liveData = new MutableLiveData();

        final LiveDataSetter setter = new LiveDataSetter(15, liveData);

        // Same null check as the products request below, so both loads start only together.
        if (manufacturerId != null) {
            apiRepository.getManufacturer(
                    new ManufacturerRequest(manufacturerId),
                    new ApiResponseCallback(6, setter)
            );
        } else {
            // Null path: the LiveData still receives a value, null, instead of staying unset.
            setter.invoke(null);
        }

        this.manufacturer = liveData;

        final MutableLiveData productsData = new MutableLiveData();

        if (manufacturerId != null) {
            loadProducts(manufacturerId, SortOrder.DEFAULT, 1, new LiveDataSetter(16, productsData));
        }

        this.products = productsData;
        this.productsLiveData = this.products;
    }

    public final void loadProducts(int page, SortOrder sortOrder, int limit, Function1 onSuccess) {
        // The sort order supplies its field and direction through getBy and getWay; 24 is passed
        // as the second argument unchanged.
        ManufacturerProductsRequest request = new ManufacturerProductsRequest(page, 24, limit, sortOrder.getBy(), sortOrder.getWay());

        // The input string joins the four values with slashes: page 2, field "name", direction
        // "asc" and limit 1 give "2/name/asc/1", passed with Algorithm.SHA_1 to c_2.q.
        this.requestKey = com.bumptech.glide.c_2.q(page + "/" + sortOrder.getBy() + "/" + sortOrder.getWay() + "/" + limit, Algorithm.SHA_1);

        apiRepository.getManufacturerProducts(request, new ResponseHandler(page, 8, this.requestKey, onSuccess));
    }

    /** A page of products that the screen asked for: it replaces the shown page. */
    public final void onProductsLoaded(Object response) {
        // Uses the same setter code, 16, as the constructor, so both write the response to
        // products the same way.
        new LiveDataSetter(16, products).invoke(response);
    }

    public final MutableLiveData getProductsResponse() {
        return products;
    }
}
