/*
 * TextHelper owns an anti-aliased TextPaint, an optional text style and a font callback, and
 * measures string widths with that paint.
 */
package text

import android.graphics.Paint
import android.text.TextPaint
import font.FontCallback

/** The drawable a [TextHelper] draws text for. */
interface TextDelegate {
    fun onStateChange(state: IntArray): Boolean
}

class TextHelper(val delegate: TextDelegate) {
    @JvmField
    val textPaint: Any = TextPaint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    var textStyle: Any? = null

    @JvmField
    val fontCallback: Any = FontCallback()

    /**
     * The field is typed Any but always holds the TextPaint created above, so the cast cannot
     * fail.
     */
    fun measureTextWidth(text: String): Float = (textPaint as TextPaint).measureText(text)
}
