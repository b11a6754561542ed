package compat

import android.os.Bundle
import com.zalritia.app.model.api.categories.Category

/** Typed reads of navigation arguments. */
object BundleHelper {
    /** The "category" argument. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getCategory(bundle: Bundle): Category? = bundle.getSerializable("category") as Category?
}
