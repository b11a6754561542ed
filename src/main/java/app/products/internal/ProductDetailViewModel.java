package app.products.internal;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.c0_2;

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
 * Builds the whole product page in the constructor. Each section has its own c0_2, filled later by
 * its own callback, so sections arrive independently and in no fixed order.
 */
public final class ProductDetailViewModel extends SessionViewModel {

	public static final int DEFAULT_FLAGS = 0;

	public final c0_2<Integer> selectedId;
	public final c0_2<Integer> selectedIdLive;
	public final c0_2<Product> productLiveData;
	public final c0_2 variants;
	public final c0_2 variantsLive;
	public final c0_2 relatedProducts;
	public final c0_2 relatedProductsLive;
	public final c0_2 images;
	public final c0_2 reviews;
	public final c0_2 nutriscore;
	public final c0_2<Manufacturer> manufacturer;
	public final c0_2 tags;
	public final c0_2 manufacturerProducts;
	public final c0_2 features;
	public final c0_2 combinations;
	public final c0_2 accessories;
	public final Long productId;
	public final c0_2<Integer> selectedCombinationId;
	public final c0_2<ProductPrice> priceLive;
	public final c0_2<Integer> quantityLive;
	public final c0_2<List<ProductImage>> imagesLive;
	public final c0_2<Reviews> reviewsLive;
	public final c0_2<Manufacturer> manufacturerLive;
	public final c0_2<List<Product>> manufacturerProductsLive;
	public final c0_2<String> nutriscoreLive;
	public final c0_2<ProductTags> tagsLive;
	public final c0_2<List<ProductFeature>> featuresLive;
	public final c0_2<List<ProductCombination>> combinationsLive;
	public final c0_2<List<Product>> accessoriesLive;
	public final MutableLiveData<Cart> cartLive;
	public final MutableLiveData<List<Favorite>> cartEventLive;
	public final MutableLiveData<LoginStatus> loadingLive;
	public final MutableLiveData<ApiError> errorLive;

	public ProductDetailViewModel(Long productId, Integer manufacturerId, Context context) {
		super(context);
		this.productId = productId;
		this.productLiveData = new c0_2();

		// A null productId sends no product request, and productLiveData keeps whatever value it
		// starts with. Every product-scoped request below has the same null guard.
		if (productId != null) {
			apiRepository.getProduct(new ProductRequest(productId), new ResponseCallback(this, new LiveDataSetter(27, this.productLiveData), 3));
		}

		this.selectedId = new c0_2();
		// selectedIdLive is the same object as selectedId, so both names see the same updates.
		this.selectedIdLive = this.selectedId;
		c0_2 variants = new c0_2();

		if (productId != null) {
			// The selected id is read only once, here in the constructor. Changing the selection
			// later does not re-run this price request.
			this.getProductPrice(productId, (Integer) this.selectedIdLive.getValue(), new LiveDataSetter(26, variants));
		}

		this.variants = variants;
		this.variantsLive = this.variants;
		c0_2 relatedProducts = new c0_2();

		if (productId != null) {
			// Like the price request above, this reads the selected id only at construction time.
			SessionViewModel.getProductQuantityWithDefaults(this, productId, (Integer) this.selectedIdLive.getValue(), new LiveDataSetter(19, relatedProducts), 4);
		}

		this.relatedProducts = relatedProducts;
		this.relatedProductsLive = this.relatedProducts;
		c0_2 images = new c0_2();
		LiveDataSetter imageSetter = new LiveDataSetter(22, images);

		if (productId != null) {
			this.apiRepository.getProductImages(new ProductImagesRequest(productId, ProductImageFormat.LARGE), new ApiResponseCallback(11, imageSetter));
		}

		this.images = images;
		c0_2 reviews = new c0_2();
		LiveDataSetter reviewsSetter = new LiveDataSetter(28, reviews);

		if (productId != null) {
			this.apiRepository.getProductReviews(new ProductReviewsRequest(productId), new ApiResponseCallback(13, reviewsSetter));
		}

		this.reviews = reviews;
		c0_2 nutriscore = new c0_2();
		LiveDataSetter nutriscoreSetter = new LiveDataSetter(25, nutriscore);

		if (productId != null) {
			this.apiRepository.getProductNutriscore(new ProductNutriscoreRequest(productId), new ApiResponseCallback(12, nutriscoreSetter));
		}

		this.nutriscore = nutriscore;
		c0_2 manufacturer = new c0_2();
		LiveDataSetter manufacturerSetter = new LiveDataSetter(23, manufacturer);

		// Manufacturer data depends only on manufacturerId. It loads even when productId is null
		// and stays unloaded when manufacturerId is null.
		if (manufacturerId != null) {
			this.apiRepository.getManufacturer(new ManufacturerRequest(manufacturerId), new ApiResponseCallback(7, manufacturerSetter));
		}

		this.manufacturer = manufacturer;
		c0_2 tags = new c0_2();
		LiveDataSetter tagsSetter = new LiveDataSetter(29, tags);

		if (productId != null) {
			this.apiRepository.getProductTags(new ProductTagsRequest(productId), new ApiResponseCallback(14, tagsSetter));
		}

		this.tags = tags;
		c0_2 manufacturerProducts = new c0_2();

		if (manufacturerId != null) {
			// This request also depends only on manufacturerId, not productId.
			apiRepository.getManufacturerProducts(new ManufacturerProductsRequest(manufacturerId, 10), new ResponseCallback(this, new LiveDataSetter(24, manufacturerProducts), 0));
		}

		this.manufacturerProducts = manufacturerProducts;
		c0_2 features = new c0_2();
		LiveDataSetter featuresSetter = new LiveDataSetter(21, features);

		if (productId != null) {
			this.apiRepository.getProductFeatures(new ProductFeaturesRequest(productId), new ApiResponseCallback(10, featuresSetter));
		}

		this.features = features;
		c0_2 combinations = new c0_2();
		LiveDataSetter combinationSetter = new LiveDataSetter(20, combinations);

		if (productId != null) {
			ApiResponseCallback combinationCallback = new ApiResponseCallback(9, combinationSetter);
			this.apiRepository.getProductCombinations(new ProductCombinationsRequest(productId), combinationCallback);
		}

		this.combinations = combinations;
		c0_2 accessories = new c0_2();
		LiveDataSetter accessoriesSetter = new LiveDataSetter(18, accessories);

		if (productId != null) {
			this.apiRepository.getProductAccessories(new ProductAccessoriesRequest(productId), new ApiResponseCallback(8, accessoriesSetter));
		}

		this.accessories = accessories;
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
		this.cartLive = getCart();
		this.cartEventLive = getFavorites();
		this.loadingLive = getLoginStatus();
		this.errorLive = getError();
	}

	public void loadProductPrice(long productId, Integer optionId, Function1<? super ProductPrice, Unit> callback) {
		getProductPrice(productId, optionId, (Function1) callback);
	}

	public void loadProductQuantity(long productId, Integer optionId, Function1<? super Integer, Unit> callback) {
		getProductQuantity(productId, optionId, (Function1) callback);
	}
}
