/*
 * Acknowledges setting the carrier: only the action carries information, since a Void? payload can
 * never be anything but null.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APISetCarrierResponse(override val action: Action,
                                 override val data : Void? = null): APIResponse<Void?>
