/*
 * Pairs an action with a nullable list of relays that defaults to null, not to an empty list.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action
import com.zalritia.app.model.api.cart.relays.dpd.DPDRelay

data class APIDPDRelaysResponse(override val action: Action,
                                override val data : List<DPDRelay>? = null
): APIResponse<List<DPDRelay>?>
