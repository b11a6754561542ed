package com.zalritia.app.model.api.search

import s6.b_2

/**
 * Represents a criterion together with its selection state in a search.
 *
 * @property id The identifier of the criterion.
 * @property isSelected A boolean flag indicating whether this criterion is selected.
 */
data class SelectedCriterion(
    val id: Int,
    @b_2("is_selected") val isSelected: Boolean
)
