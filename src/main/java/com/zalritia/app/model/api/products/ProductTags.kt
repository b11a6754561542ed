/*
 * Holds two product tag flags, with Gson reading the key "frais" into fresh.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductTags(
        @SerializedName("frais") val fresh: Boolean,
        val gluten: Boolean) : Serializable {

    /**
     * Computed on every read, so it is false only when both flags are false.
     */
    val visible: Boolean
        get() = fresh || gluten

}
