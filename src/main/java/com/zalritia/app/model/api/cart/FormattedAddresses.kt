/*
 * Holds a cart's delivery and invoice addresses, each in formatted form.
 */
package com.zalritia.app.model.api.cart

data class FormattedAddresses(
    val delivery: FormattedAddress,
    val invoice: FormattedAddress
)
