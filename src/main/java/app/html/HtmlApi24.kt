/*
 * Parses an HTML string into a Spanned with HtmlCompat's legacy mode.
 */
package app.html

import androidx.core.text.HtmlCompat

object HtmlApi24 {
    fun fromHtml(html: String) = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
