/*
 * Carries an Action and a nullable ProductAttributeGroup list; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductAttributesGroupsResponse(
    override val action: Action,
    override val data: List<ProductAttributeGroup>?,
): APIResponse<List<ProductAttributeGroup>?>
