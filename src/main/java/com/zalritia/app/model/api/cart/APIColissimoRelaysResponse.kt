/*
 * Carries an action and a list of relay points; data defaults to null, so a missing list stays
 * null rather than becoming an empty list.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action
import com.zalritia.app.model.api.cart.relays.colissimo.ColissimoRelay

data class APIColissimoRelaysResponse(override val action: Action,
                                      override val data : List<ColissimoRelay>? = null
): APIResponse<List<ColissimoRelay>?>
