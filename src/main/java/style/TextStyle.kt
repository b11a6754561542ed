package style

import android.content.Context
import android.text.TextPaint
import com.google.android.material.resources.TextAppearance
import font.FontCallback

/** A text appearance (Material's) that sets up a paint. */
class TextStyle(val appearance: TextAppearance) {
    fun updateDrawState(context: Context, paint: TextPaint, callback: FontCallback) =
        appearance.updateDrawState(context, paint, callback)
}
