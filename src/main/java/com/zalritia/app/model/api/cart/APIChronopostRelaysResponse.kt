/*
 * Wraps a relay lookup reply as an APIResponse: an action plus an optional relays payload object,
 * which stays null when no payload is supplied.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action
import com.zalritia.app.model.api.cart.relays.chronopost.ChronopostRelaysResponse

data class APIChronopostRelaysResponse(override val action: Action,
                                       override val data : ChronopostRelaysResponse? = null
): APIResponse<ChronopostRelaysResponse?>
