/*
 * A plain default Gson, without the alias naming of utils.ListUtils.gson.
 */
package webauth

import com.google.gson.Gson

object ListUtils {
    @JvmField val gson = Gson()
}
