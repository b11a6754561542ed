package app.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.zalritia.app.R

/** Tints a loading spinner with the app's primary colour. */
fun ProgressBar.applyStyle(context: Context?) {
    context ?: return
    indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
}
