package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.customer.Address

import s6.b_2

/**
 * Holds a string list and a ShortAddress beside the Address tagged object; none may be null.
 */
data class FormattedAddress(
    val ordered: List<String>,
    val formatted: ShortAddress,
    @b_2("object")
    val address: Address
)
