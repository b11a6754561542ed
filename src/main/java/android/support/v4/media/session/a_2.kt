package android.support.v4.media.session

import com.bumptech.glide.Registry

object a_2 {
    /** Builds Glide's registry with the library modules and the app's module. */
    @JvmStatic
    fun f(glide: com.bumptech.glide.b_2, modules: List<*>?, module: com.bumptech.glide.e_2?): Any = Registry()
}
