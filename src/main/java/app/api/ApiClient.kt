package app.api

import android.os.Handler
import android.os.Looper
import com.zalritia.app.interfaces.ApiInterface
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.ListUtils

/**
 * The shared Retrofit client. Every request carries the stored PrestaShop- session cookie back and,
 * when the system property shop.url is set (e.g. http://127.0.0.1:8080/), goes to that server
 * instead of the host in baseUrl. Answers arrive on the main thread, as Retrofit does on a device.
 * Every API built here shares one OkHttp client, so its dispatcher knows of every call in flight.
 */
object ApiClient {
    var baseUrl: String? = null
    var cookie: String? = null
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder().url(shopUrl(chain.request().url))
        cookie?.let { request.header("Cookie", it.substringBefore(';')) }
        chain.proceed(request.build())
    }.build()
    var api: ApiInterface = createApi()

    /** [url] on the shop that the app talks to: the server that shop.url names, where it is set. */
    fun shopUrl(url: HttpUrl): HttpUrl = System.getProperty("shop.url")?.toHttpUrlOrNull()?.let { shop ->
        url.newBuilder().scheme(shop.scheme).host(shop.host).port(shop.port).build()
    } ?: url

    fun createApi(): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(baseUrl ?: "https://www.store.example")
            .client(client)
            .callbackExecutor(Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create(ListUtils.gson))
            .build()
            .create(ApiInterface::class.java)
    }
}
