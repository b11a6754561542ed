package webauth

import android.app.Dialog
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The Apple sign-in page's client. Once the page lands on the shop's redirect (`…/module/vtj_api/rs`),
 * the redirect's parameters (`id_token`, `name`…) go to [onResult] and the dialog closes.
 */
class AppleWebViewClient(
    val webView: WebView,
    val dialog: Dialog,
    val height: Int,
    val onResult: (Map<String, String>) -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.path?.endsWith("/module/vtj_api/rs") != true) return false
        onResult(url.queryParameterNames.associateWith { url.getQueryParameter(it) ?: "" })
        dialog.dismiss()
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (height > 0) dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }
}
