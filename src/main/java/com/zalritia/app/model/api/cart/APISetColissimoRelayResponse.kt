/*
 * Reply to choosing a relay point, where the action alone matters: data is Void? and can only be
 * null.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APISetColissimoRelayResponse(override val action: Action,
                                        override val data : Void? = null): APIResponse<Void?>
