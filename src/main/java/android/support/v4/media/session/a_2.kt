package android.support.v4.media.session

object a_2 {
    /** Builds Glide's registry. */
    @JvmStatic
    fun f(glide: com.bumptech.glide.b_2, modules: List<*>?, module: com.bumptech.glide.e_2?): Any? = null
}
