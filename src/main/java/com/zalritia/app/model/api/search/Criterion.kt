/*
 * Pairs a criterion id with its options, which are kept as raw Gson JsonObject values (imported as
 * r_2).
 */
package com.zalritia.app.model.api.search

import com.google.gson.JsonObject as r_2

data class Criterion(
    val id: Int,
    val criterions: List<r_2>
)
