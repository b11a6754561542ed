package com.zalritia.app.ui.misc

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.zalritia.app.AppStart
import com.zalritia.app.R
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cms.Page
import com.zalritia.app.model.api.cms.PagesRequest
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    @get:Rule val shop = ShopServerRule()

    @Test
    fun aCmsPageOpensWithTheServersUrlAndTitle() {
        val main = AppStart.launch().get()
        val pages = shop.await<List<Page>?> { done ->
            main.viewModel.apiRepository.getPages(PagesRequest()) { list: List<Page>?, _: ApiError? -> done(list) }
        }!!
        val page = pages.first()
        main.navController.navigate(R.id.page, Bundle().apply {
            putInt("id", page.id); putString("title", page.title); putString("url", page.link)
        })
        AppStart.idle()

        assertEquals(R.id.webViewFragment, main.navController.currentDestination?.id)
        assertEquals(page.title, main.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(page.link, shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(page.link!!.startsWith(shop.server.baseUrl()))
        assertTrue(URL(page.link).readText().contains("<title>${page.title}</title>"))
    }
}
