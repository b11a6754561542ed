/*
 * Serializable batch record: an integer batch number from "numero_lot" and a nullable Date from
 * "dlc".
 */
package com.zalritia.app.model.api.products

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName

data class ProductShelfLife(
    @SerializedName("numero_lot")
    val batchNumber: Int,
    @SerializedName("dlc")
    val shelfLife: Date?
): Serializable
