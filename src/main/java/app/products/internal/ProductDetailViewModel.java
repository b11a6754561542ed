/*
 * Backs a product detail screen: the constructor starts up to twelve asynchronous requests, ten
 * keyed on productId and two on manufacturerId, each writing into a MutableLiveData through a
 * LiveDataSetter. Several fields are aliases of one another, so a value posted on variants also
 * shows on variantsLive and priceLive. Cart, favorites, login status and error streams come from
 * SessionViewModel, and loadProductPrice and loadProductQuantity let the screen repeat the price
 * and quantity lookups later. Nothing waits for results, so observers must handle sections that
 * never receive a value.
 */
package app.products.internal;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.account.callbacks.ApiResponseCallback;
import app.main.LiveDataSetter;
import app.main.ResponseCallback;
import app.main.SessionViewModel;

import com.zalritia.app.model.LoginStatus;
import com.zalritia.app.model.ProductImageFormat;
import com.zalritia.app.model.api.ApiError;
import com.zalritia.app.model.api.cart.Cart;
import com.zalritia.app.model.api.manufacturers.Manufacturer;
import com.zalritia.app.model.api.products.Favorite;
import com.zalritia.app.model.api.products.Product;
import com.zalritia.app.model.api.products.ProductCombination;
import com.zalritia.app.model.api.products.ProductFeature;
import com.zalritia.app.model.api.products.ProductImage;
import com.zalritia.app.model.api.products.ProductPrice;
import com.zalritia.app.model.api.products.ProductTags;
import com.zalritia.app.model.api.products.Reviews;
import com.zalritia.app.model.api.manufacturers.ManufacturerProductsRequest;
import com.zalritia.app.model.api.manufacturers.ManufacturerRequest;
import com.zalritia.app.model.api.products.ProductAccessoriesRequest;
import com.zalritia.app.model.api.products.ProductCombinationsRequest;
import com.zalritia.app.model.api.products.ProductFeaturesRequest;
import com.zalritia.app.model.api.products.ProductImagesRequest;
import com.zalritia.app.model.api.products.ProductNutriscoreRequest;
import com.zalritia.app.model.api.products.ProductRequest;
import com.zalritia.app.model.api.products.ProductReviewsRequest;
import com.zalritia.app.model.api.products.ProductTagsRequest;

/**
 * Builds the whole product page in the constructor. Each section has its own MutableLiveData, filled later by
 * its own callback, so sections arrive independently and in no fixed order.
 */
public final class ProductDetailViewModel extends SessionViewModel {

	public static final int DEFAULT_FLAGS = 0;

	/**
	 * selectedId, selectedIdLive and selectedCombinationId all refer to this one object, assigned
	 * in the constructor.
	 */
	public final MutableLiveData<Integer> selectedId;
	public final MutableLiveData<Integer> selectedIdLive;
	/**
	 * Filled by the product request; stays without a value when productId is null.
	 */
	public final MutableLiveData<Product> productLiveData;
	/**
	 * Receives the ProductPrice from getProductPrice; variantsLive and priceLive point to this
	 * same object.
	 */
	public final MutableLiveData variants;
	public final MutableLiveData variantsLive;
	/**
	 * Receives the quantity from getProductQuantityWithDefaults; shared with relatedProductsLive
	 * and quantityLive.
	 */
	public final MutableLiveData relatedProducts;
	public final MutableLiveData relatedProductsLive;
	public final MutableLiveData images;
	public final MutableLiveData reviews;
	public final MutableLiveData nutriscore;
	public final MutableLiveData<Manufacturer> manufacturer;
	public final MutableLiveData tags;
	public final MutableLiveData manufacturerProducts;
	public final MutableLiveData features;
	public final MutableLiveData combinations;
	public final MutableLiveData accessories;
	/**
	 * Kept as given, possibly null; a null id means no product-level request is ever sent from
	 * here.
	 */
	public final Long productId;
	public final MutableLiveData<Integer> selectedCombinationId;
	public final MutableLiveData<ProductPrice> priceLive;
	public final MutableLiveData<Integer> quantityLive;
	public final MutableLiveData<List<ProductImage>> imagesLive;
	public final MutableLiveData<Reviews> reviewsLive;
	public final MutableLiveData<Manufacturer> manufacturerLive;
	public final MutableLiveData<List<Product>> manufacturerProductsLive;
	public final MutableLiveData<String> nutriscoreLive;
	public final MutableLiveData<ProductTags> tagsLive;
	public final MutableLiveData<List<ProductFeature>> featuresLive;
	public final MutableLiveData<List<ProductCombination>> combinationsLive;
	public final MutableLiveData<List<Product>> accessoriesLive;
	public final MutableLiveData<Cart> cartLive;
	public final MutableLiveData<List<Favorite>> cartEventLive;
	public final MutableLiveData<LoginStatus> loadingLive;
	public final MutableLiveData<ApiError> errorLive;

	public ProductDetailViewModel(Long productId, Integer manufacturerId, Context context) {
		super(context);
		this.productId = productId;
		// Created before the request so the LiveDataSetter wrapping it has a target when the
		// callback fires.
		this.productLiveData = new MutableLiveData();

		if (productId != null) {
			// Only this request and the manufacturer-products one go through ResponseCallback,
			// which also receives the view model; the rest use ApiResponseCallback with just the
			// setter.
			apiRepository.getProduct(new ProductRequest(productId), new ResponseCallback(this, new LiveDataSetter(27, this.productLiveData), 3));
		}

		this.selectedId = new MutableLiveData();
		this.selectedIdLive = this.selectedId;
		MutableLiveData variants = new MutableLiveData();

		if (productId != null) {
			// selectedIdLive was created just above with no value, so getValue() returns null here
			// and the first price request carries no option id.
			this.getProductPrice(productId, (Integer) this.selectedIdLive.getValue(), new LiveDataSetter(26, variants));
		}

		this.variants = variants;
		this.variantsLive = this.variants;
		MutableLiveData relatedProducts = new MutableLiveData();

		if (productId != null) {
			// Uses the same null option id as the price lookup, going through SessionViewModel's
			// static helper rather than an instance method.
			SessionViewModel.getProductQuantityWithDefaults(this, productId, (Integer) this.selectedIdLive.getValue(), new LiveDataSetter(19, relatedProducts), 4);
		}

		this.relatedProducts = relatedProducts;
		this.relatedProductsLive = this.relatedProducts;
		MutableLiveData images = new MutableLiveData();
		// Each setter is built whether or not productId is set, but it is only handed to a
		// callback inside the null check, so with a null id the section's LiveData never gets a
		// value.
		LiveDataSetter imageSetter = new LiveDataSetter(22, images);

		if (productId != null) {
			// Images are always requested in LARGE format.
			this.apiRepository.getProductImages(new ProductImagesRequest(productId, ProductImageFormat.LARGE), new ApiResponseCallback(11, imageSetter));
		}

		this.images = images;
		MutableLiveData reviews = new MutableLiveData();
		LiveDataSetter reviewsSetter = new LiveDataSetter(28, reviews);

		if (productId != null) {
			this.apiRepository.getProductReviews(new ProductReviewsRequest(productId), new ApiResponseCallback(13, reviewsSetter));
		}

		this.reviews = reviews;
		MutableLiveData nutriscore = new MutableLiveData();
		LiveDataSetter nutriscoreSetter = new LiveDataSetter(25, nutriscore);

		if (productId != null) {
			this.apiRepository.getProductNutriscore(new ProductNutriscoreRequest(productId), new ApiResponseCallback(12, nutriscoreSetter));
		}

		this.nutriscore = nutriscore;
		MutableLiveData manufacturer = new MutableLiveData();
		LiveDataSetter manufacturerSetter = new LiveDataSetter(23, manufacturer);

		// Manufacturer sections depend only on manufacturerId: with productId null and
		// manufacturerId 7, only these two requests run and the other ten LiveData stay empty.
		if (manufacturerId != null) {
			this.apiRepository.getManufacturer(new ManufacturerRequest(manufacturerId), new ApiResponseCallback(7, manufacturerSetter));
		}

		this.manufacturer = manufacturer;
		MutableLiveData tags = new MutableLiveData();
		LiveDataSetter tagsSetter = new LiveDataSetter(29, tags);

		if (productId != null) {
			this.apiRepository.getProductTags(new ProductTagsRequest(productId), new ApiResponseCallback(14, tagsSetter));
		}

		this.tags = tags;
		MutableLiveData manufacturerProducts = new MutableLiveData();

		if (manufacturerId != null) {
			apiRepository.getManufacturerProducts(new ManufacturerProductsRequest(manufacturerId, 10), new ResponseCallback(this, new LiveDataSetter(24, manufacturerProducts), 0));
		}

		this.manufacturerProducts = manufacturerProducts;
		MutableLiveData features = new MutableLiveData();
		LiveDataSetter featuresSetter = new LiveDataSetter(21, features);

		if (productId != null) {
			this.apiRepository.getProductFeatures(new ProductFeaturesRequest(productId), new ApiResponseCallback(10, featuresSetter));
		}

		this.features = features;
		MutableLiveData combinations = new MutableLiveData();
		LiveDataSetter combinationSetter = new LiveDataSetter(20, combinations);

		if (productId != null) {
			ApiResponseCallback combinationCallback = new ApiResponseCallback(9, combinationSetter);
			this.apiRepository.getProductCombinations(new ProductCombinationsRequest(productId), combinationCallback);
		}

		this.combinations = combinations;
		MutableLiveData accessories = new MutableLiveData();
		LiveDataSetter accessoriesSetter = new LiveDataSetter(18, accessories);

		if (productId != null) {
			this.apiRepository.getProductAccessories(new ProductAccessoriesRequest(productId), new ApiResponseCallback(8, accessoriesSetter));
		}

		this.accessories = accessories;
		// Exposed aliases are assigned last; each points at the same MutableLiveData as the
		// corresponding field set above, so no copying is needed.
		this.selectedCombinationId = selectedId;
		this.priceLive = variants;
		this.quantityLive = relatedProducts;
		this.imagesLive = images;
		this.reviewsLive = reviews;
		this.manufacturerLive = manufacturer;
		this.manufacturerProductsLive = manufacturerProducts;
		this.nutriscoreLive = nutriscore;
		this.tagsLive = tags;
		this.featuresLive = features;
		this.combinationsLive = combinations;
		this.accessoriesLive = accessories;
		// These four come from SessionViewModel getters, read once at construction.
		this.cartLive = getCart();
		this.cartEventLive = getFavorites();
		this.loadingLive = getLoginStatus();
		this.errorLive = getError();
	}

	public void loadProductPrice(long productId, Integer optionId, Function1<? super ProductPrice, Unit> callback) {
		// Forwards unchanged; the raw cast drops the wildcard bound so the callback fits
		// getProductPrice's parameter.
		getProductPrice(productId, optionId, (Function1) callback);
	}

	public void loadProductQuantity(long productId, Integer optionId, Function1<? super Integer, Unit> callback) {
		// Same forwarding pattern for the quantity lookup.
		getProductQuantity(productId, optionId, (Function1) callback);
	}
}
