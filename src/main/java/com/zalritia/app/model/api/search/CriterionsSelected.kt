/*
 * One chosen search filter, with the criterion id read from JSON key id_criterion, plus an
 * optional value and a visibility flag.
 */
package com.zalritia.app.model.api.search

import com.google.gson.annotations.SerializedName

data class CriterionsSelected(
    @SerializedName("id_criterion") val criterionId: String,
    val value: String?,
    val visible: Boolean
)
