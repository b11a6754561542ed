/*
 * Groups a paragraph's intrinsics, holding its TextPaint, with its text layout object.
 */
package paragraph

import android.text.TextPaint

class ParagraphHolder(@JvmField val paragraphIntrinsics: Intrinsics, @JvmField val textLayout: TextLayout) {
    class Intrinsics(@JvmField val textPaint: TextPaint)

    class TextLayout(@JvmField val layout: Any?)
}
