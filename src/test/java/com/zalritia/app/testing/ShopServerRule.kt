package com.zalritia.app.testing

import com.zalritia.app.AppStart
import app.api.ApiClient
import org.junit.rules.ExternalResource
import shopserver.ShopServer

/**
 * A fresh stand-in shop server per test, with the app's ApiClient pointed at it (system property
 * shop.url) and no session cookie. In a Robolectric test: `@get:Rule val shop = ShopServerRule()`,
 * then `shop.server` for the server's test hooks and
 * `shop.await<Cart?> { done -> repository.getCart(request) { cart, _ -> done(cart) } }`
 * to wait for an answer (answers arrive on the main looper, which this idles).
 */
class ShopServerRule : ExternalResource() {
    lateinit var server: ShopServer

    override fun before() {
        server = ShopServer.start(0)
        System.setProperty("shop.url", server.baseUrl())
        ApiClient.baseUrl = null
        ApiClient.cookie = null
    }

    override fun after() {
        server.stop()
        System.clearProperty("shop.url")
    }

    fun <T> await(call: (done: (T) -> Unit) -> Unit): T {
        val answers = mutableListOf<T>()
        call { answers += it }
        AppStart.idle { answers.isNotEmpty() }
        return answers.first()
    }
}
