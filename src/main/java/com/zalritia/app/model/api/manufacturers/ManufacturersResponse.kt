/*
 * Payload of the manufacturers response: a total number together with the manufacturers returned.
 */
package com.zalritia.app.model.api.manufacturers

data class ManufacturersResponse(
    val total: Int,
    val manufacturers: List<Manufacturer>,
)
