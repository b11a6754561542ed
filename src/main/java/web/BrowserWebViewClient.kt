/*
 * Passes WebView page start and finish to BrowserViewModel, which emits the loading and style
 * events.
 */
package web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodel.BrowserViewModel

/** Reports page loading to the browser screen's view model. */
class BrowserWebViewClient(private val fragment: Fragment) : WebViewClient() {
    /**
     * Looked up on each callback in the fragment's ViewModelStore, so it is the same instance the
     * fragment gets; the lookup throws if the fragment is detached.
     */
    private val viewModel get() = ViewModelProvider(fragment)[BrowserViewModel::class.java]

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.pageStarted()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        viewModel.pageFinished()
    }
}
