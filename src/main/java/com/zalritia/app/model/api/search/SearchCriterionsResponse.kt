package com.zalritia.app.model.api.search

import com.zalritia.app.model.api.products.Product

import com.google.gson.JsonObject as r_2

import com.google.gson.annotations.SerializedName

/**
 * Represents the response from a search request that includes product criteria filters.
 *
 * This class contains the available filter options, the currently selected filters and,
 * optionally, the resulting list of products.
 *
 * @property criterionsGroupMini A map keyed by criterion group IDs.
 * @property criterionsGroups The available criterion groups.
 * @property criterions A list of the available [Criterion]s (filter options).
 * @property criterionsSelected A map where keys are IDs and values are a list of
 * [CriterionsSelected] objects.
 * @property selectedCriterions A list of [SelectedCriterion] objects for the filters.
 * @property currentValues A map of the currently selected criterion values.
 * @property products An optional list of [Product]s that match the selected criteria.
 * @property totalProducts The total number of products found with the current filter set.
 */
data class SearchCriterionsResponse(
    val criterionsGroupMini: Map<Int, String>,
    @SerializedName("criterions_groups") val criterionsGroups: List<r_2>,
    val criterions: List<Criterion>,
    @SerializedName("criterions_selected") val criterionsSelected: Map<Int, List<CriterionsSelected>>,
    @SerializedName("selected_criterions") val selectedCriterions: List<SelectedCriterion>,
    @SerializedName("selected_criterion") val currentValues: Map<Int, List<Any>>,
    val products: List<Product>?,
    @SerializedName("total_products") val totalProducts: Int?
)
