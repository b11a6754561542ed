/*
 * Pairs an Action with Void? data, which defaults to null and can hold no other value.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIAddToFavResponse(
    override val action: Action,
    override val data: Void? = null
): APIResponse<Void?>
