/*
 * Calls ApiRepository directly against a fresh shop server for each test. Each callback is awaited
 * through the rule, which idles the main looper until an answer arrives. The tests cover login
 * success and failure, a guest cart carried by the session cookie, and an expired token.
 */
package com.zalritia.app.model.repositories

import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.AuthRequest
import com.zalritia.app.model.api.auth.AuthResponse
import com.zalritia.app.model.api.cart.CartProductRequest
import com.zalritia.app.model.api.cart.CartRequest
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    @get:Rule
    val shop = ShopServerRule()

    /**
     * The listener ignores cookie changes, yet the guest cart test still expects the cart to
     * survive between two calls.
     */
    private val repository = ApiRepository(object : ApiRepository.ApiRepositoryListener {
        override fun onCookieChanged(cookie: String) {}
    })

    /**
     * Returns the callback's (auth, error) pair, so each test can check that exactly one of the
     * two is set.
     */
    private fun login(password: String) = shop.await<Pair<AuthResponse?, ApiError?>> { done ->
        repository.login(AuthRequest("camille.martin@example.com", password)) { auth, error -> done(auth to error) }
    }

    @Test
    fun loginAnswersTheUserOrTheServersError() {
        val (auth, error) = login("Camille2024!")
        assertNull(error)
        assertEquals("camille.martin@example.com", auth!!.user.email)

        val (none, wrong) = login("wrong")
        assertNull(none)
        // A wrong password gives no auth and an ApiError carrying the server's message and code
        // 400.
        assertEquals(ApiError("Authentication failed.", 400), wrong)
    }

    @Test
    fun theSessionCookieKeepsTheGuestCart() {
        // With no token, the product goes into the cart tied to the session cookie. The next
        // getCart with a null token must then find its 2 units.
        val added = shop.await<ApiError?> { done -> repository.addToCart(CartProductRequest(productId = 1, quantity = 2, token = null)) { done(it) } }
        assertNull(added)
        val cart = shop.await { done -> repository.getCart(CartRequest(null)) { cart, _ -> done(cart) } }
        assertEquals(2, cart!!.summary.countProducts())
    }

    @Test
    fun anExpiredTokenGivesCode452() {
        val token = login("Camille2024!").first!!.token
        // Expiring the tokens after login makes this token stale, so the cart call must fail with
        // code 452 instead of returning a cart.
        shop.server.expireTokens()
        val error = shop.await { done -> repository.getCart(CartRequest(token)) { _, error -> done(error) } }
        assertEquals(452, error!!.code)
    }
}
