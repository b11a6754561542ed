/*
 * Reply to choosing a relay point; data is typed Void?, so only null fits, and it defaults to
 * null.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APISetChronopostRelayResponse(override val action: Action,
                                         override val data : Void? = null): APIResponse<Void?>
