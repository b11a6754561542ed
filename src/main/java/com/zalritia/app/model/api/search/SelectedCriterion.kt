package com.zalritia.app.model.api.search

import com.google.gson.annotations.SerializedName

/**
 * Represents a criterion together with its selection state in a search.
 *
 * @property id The identifier of the criterion.
 * @property isSelected A boolean flag indicating whether this criterion is selected.
 */
data class SelectedCriterion(
    val id: Int,
    @SerializedName("is_selected") val isSelected: Boolean
)
