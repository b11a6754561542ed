package webauth

import android.app.Dialog
import android.webkit.WebView
import android.webkit.WebViewClient

/** The Apple sign-in page's client (social sign-in, not built out yet): keeps what it will hand the result to. */
class AppleWebViewClient(
    val webView: WebView,
    val dialog: Dialog,
    val height: Int,
    val onResult: (Map<String, String>) -> Unit
) : WebViewClient()
