/*
 * An open material font callback whose retrieved and failed handlers both do nothing by default.
 * Subclasses may override either one.
 */
package font

import android.graphics.Typeface
import com.google.android.material.resources.TextAppearanceFontCallback

open class FontCallback : TextAppearanceFontCallback() {
    override fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean) {}

    override fun onFontRetrievalFailed(reason: Int) {}
}
