/*
 * Serialises and parses request classes with the app's shared Gson and compares the results with
 * literal JSON. Each test therefore fixes the exact wire form of its request.
 */
package com.zalritia.app.model.api

import com.zalritia.app.model.ProductImageFormat
import com.zalritia.app.model.api.auth.APIAuthRequest
import com.zalritia.app.model.api.auth.AuthRequest
import com.zalritia.app.model.api.cart.APIAddToCartRequest
import com.zalritia.app.model.api.cart.CartProductRequest
import com.zalritia.app.model.api.products.ProductImagesRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import utils.ListUtils

class WireFormatTest {
    /**
     * The test uses the app's own Gson instance, so whatever settings it carries apply here as
     * they do in the app.
     */
    private val gson = ListUtils.gson

    @Test
    fun loginRequestIsTheTokenAction() {
        assertEquals("""{"action":"token","data":{"email":"a@b.fr","password":"pw"}}""",
            gson.toJson(APIAuthRequest(AuthRequest("a@b.fr", "pw"))))
    }

    @Test
    fun annotatedFieldsAndEnumsTakeTheirWireNames() {
        // The null token is left out of the output rather than written as null, and productId goes
        // out under its wire name id_product.
        assertEquals("""{"action":"add_product_cart","data":{"id_product":7,"quantity":1}}""",
            gson.toJson(APIAddToCartRequest(CartProductRequest(productId = 7, quantity = 1, token = null))))
        // The enum value is read back from its wire name large_default.
        assertEquals(ProductImagesRequest(7, ProductImageFormat.LARGE),
            gson.fromJson("""{"id_product":7,"format":"large_default"}""", ProductImagesRequest::class.java))
    }
}
