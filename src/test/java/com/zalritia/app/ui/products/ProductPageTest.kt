package com.zalritia.app.ui.products

import app.lambdas.FavoriteResponseHandler
import app.main.TokenCallback
import app.products.internal.ProductDetailViewModel
import app.products.internal.ProductViewModelFactory
import com.zalritia.app.AppStart
import com.zalritia.app.favorites.FavoritesViewModel
import com.zalritia.app.model.api.products.AddToFavRequest
import com.zalritia.app.model.api.products.DeleteFavRequest
import com.zalritia.app.model.api.products.ProductPrice
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductPageTest {
    @get:Rule val shop = ShopServerRule()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun product(id: Long) =
        ProductViewModelFactory(id, 1, app).create(ProductDetailViewModel::class.java).also { AppStart.idle() }

    @Test
    fun eachCombinationHasItsOwnPriceAndStock() {
        val vm = product(2)
        assertEquals("Riz basmati", vm.productLiveData.value?.name)
        assertEquals(listOf(21, 22), vm.combinationsLive.value?.map { it.id })
        val default = vm.priceLive.value!!.price
        val other = shop.await<ProductPrice?> { done -> vm.loadProductPrice(2, 22) { done(it) } }!!
        assertNotEquals(default, other.price)
        assertEquals(0.5, other.specificPrice!!.reduction, 1e-6)
        assertEquals(12, shop.await<Int?> { done -> vm.loadProductQuantity(2, 21) { done(it) } })
        assertEquals(4, shop.await<Int?> { done -> vm.loadProductQuantity(2, 22) { done(it) } })
    }

    @Test
    fun aFavouriteIsKeptUntilRemovedWithATrueAnswer() {
        val token = AppStart.storeSession("camille.martin@example.com", "Camille2024!").token
        val vm = product(2)
        assertEquals(true, shop.await<Any?> { done -> vm.api.addToFav(AddToFavRequest(2, token), FavoriteResponseHandler(6, done)) })
        val favourites = FavoritesViewModel(app).also { AppStart.idle() }
        assertEquals(listOf(2L), favourites.favorites.value?.map { it.sourceId })
        assertEquals(true, shop.await<Boolean> { done -> vm.api.deleteFav(DeleteFavRequest(2, token), TokenCallback(vm, done, 1)) })
        assertEquals(false, shop.await<Boolean> { done -> vm.api.deleteFav(DeleteFavRequest(2, token), TokenCallback(vm, done, 1)) })
    }
}
