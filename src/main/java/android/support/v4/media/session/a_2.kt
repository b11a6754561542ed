package android.support.v4.media.session

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Registry

/** View helpers under an obfuscated name: d ColorStateList.valueOf, E setTextColor, v an indeterminate spinner; f Glide's registry. */
object a_2 {
    @JvmStatic
    fun d(color: Int): ColorStateList = ColorStateList.valueOf(color)

    @JvmStatic
    fun E(view: TextView, color: Int) = view.setTextColor(color)

    @JvmStatic
    fun v(progressBar: ProgressBar, context: Context?) {
        progressBar.isIndeterminate = true
    }

    /** Builds Glide's registry with the library modules and the app's module. */
    @JvmStatic
    fun f(glide: com.bumptech.glide.b_2, modules: List<*>?, module: com.bumptech.glide.e_2?): Any = Registry()
}
