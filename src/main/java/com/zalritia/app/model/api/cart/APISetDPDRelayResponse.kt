/*
 * Reply to choosing a relay point; the Void? data defaults to null, and null is the only value it
 * can hold.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APISetDPDRelayResponse(override val action: Action,
                                  override val data : Void? = null): APIResponse<Void?>
