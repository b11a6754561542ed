/*
 * Holds an Action with Void? data; Void has no instances, so data is always null.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIDeleteFavResponse(
    override val action: Action,
    override val data: Void? = null
): APIResponse<Void?>
