package markup

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** HTML text to styled text (HtmlCompat.fromHtml, legacy mode). */
object HtmlParser {
    @JvmStatic
    fun parse(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
