package x2

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.data.e_2

/** A model loader. */
interface p_2<T>

/** The registry of model loader factories: c finds the loader of a model and data class. */
interface v_2 {
    fun c(model: Class<*>, data: Class<*>): p_2<*>
}

/** A model loader factory. */
interface q_2 {
    fun m(factory: v_2): p_2<*>
}

/** Opens an asset as a data fetcher. */
interface a_2 {
    fun d(assetManager: AssetManager, fileName: String): e_2
}

/** Opens a Uri as a data fetcher. */
interface z_2 {
    fun c(path: Uri): e_2
}

/** A loader of assets or resources. */
class b_2 : p_2<Any> {
    @JvmField val source: Any?
    @JvmField val opener: Any?

    constructor(assets: AssetManager?, kind: Int, opener: Any?) {
        source = assets
        this.opener = opener
    }

    constructor(resources: Resources?, loader: p_2<*>) {
        source = resources
        opener = loader
    }
}

/** A loader of Uris. */
class A_2(@JvmField val opener: Any?) : p_2<Any>

/** A loader cache of the given size. */
class m(@JvmField val size: Long)
