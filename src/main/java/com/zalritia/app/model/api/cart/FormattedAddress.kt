/*
 * Pairs a customer Address, read from the JSON key object, with its line-ordered and short forms.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.customer.Address

import com.google.gson.annotations.SerializedName

data class FormattedAddress(
    val ordered: List<String>,
    val formatted: ShortAddress,
    @SerializedName("object")
    val address: Address
)
