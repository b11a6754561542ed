/*
 * Checks that CMS pages open in the in-app web view with the server's title and URL. The first
 * test fetches the server's page list through the API repository and navigates to the page
 * destination with a page's id, title and link. It then checks the web view fragment's title, the
 * URL the WebView was asked to load, and that the page served at that URL by the shop server has a
 * matching title element. The second test reaches one page by clicking its row in the account tab
 * instead.
 */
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
        // shop.await returns the value handed to done, turning the repository's callback into a
        // plain result; !! fails the test on a null list.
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
        // Robolectric's WebView shadow records the last URL passed to loadUrl rather than loading
        // it.
        assertEquals(page.link, shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(page.link!!.startsWith(shop.server.baseUrl()))
        // A real HTTP read of the link from the test server, checking the page's title element.
        assertTrue(URL(page.link).readText().contains("<title>${page.title}</title>"))
    }

    @Test
    fun theAccountTabsPrivacyRowOpensTheShopsPrivacyPage() {
        val main = AppStart.launch().get()
        main.binding.bottomNav.selectedItemId = R.id.account
        AppStart.idle()
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // Finds the first view in the whole window, depth-first, that is a TextView showing the
        // privacy policy label.
        var row: android.view.View = views(main.window.decorView).first { it is TextView && it.text == main.getString(R.string.privacyPolicy) }
        // Climbs from the label to its nearest ancestor with a click listener, the row that
        // actually takes the tap; it throws a cast error if no ancestor view has one.
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        AppStart.click(row)
        AppStart.idle()

        val privacy = shop.await<List<Page>?> { done ->
            main.viewModel.apiRepository.getPages(PagesRequest()) { list: List<Page>?, _: ApiError? -> done(list) }
        }!!.single { it.id == 8 }
        assertEquals(R.id.webViewFragment, main.navController.currentDestination?.id)
        assertEquals(privacy.title, main.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(privacy.link, shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
