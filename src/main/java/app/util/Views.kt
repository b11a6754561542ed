/*
 * Standalone helpers for views, nullable comparisons and error logging.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.widget.ProgressBar
import java.text.Normalizer

/**
 * Truncates toward zero: 3 dp at density 2.75 is 8.25, which gives 8.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * A null receiver is never greater.
 */
fun Int?.isGreaterThan(other: Int): Boolean = this != null && this > other

fun logError(e: Throwable, message: StringBuilder, tag: String) {
    // Appends to the caller's builder, which changes it.
    Log.e(tag, message.append(e.message).toString(), e)
}

fun ProgressBar.makeIndeterminate(context: Context) {
    isIndeterminate = true
}

/** Lower case without accents, for matching search hints. */
fun String.normalizeString(): String? =
    Normalizer.normalize(lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
