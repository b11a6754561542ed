/*
 * Carries the action of a clear-cart reply; its data is Void?, so it can only ever hold null.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

/**
 * Unlike the other replies here, data has no default, so every constructor call must pass null
 * explicitly.
 */
data class APIClearCartResponse(override val action: Action, override val data : Void? ): APIResponse<Void?>
