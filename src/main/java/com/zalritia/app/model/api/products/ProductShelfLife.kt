package com.zalritia.app.model.api.products

import java.io.Serializable
import java.util.Date

import s6.b_2

/**
 * shelfLife may be null, while batchNumber is a required Int.
 */
data class ProductShelfLife(
    @b_2("numero_lot")
    val batchNumber: Int,
    @b_2("dlc")
    val shelfLife: Date?
): Serializable
