/*
 * Wraps the reply to a payment capture: the action plus an optional string payload, null by
 * default.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIPaypalCaptureResponse(override val action: Action,
                                    override val data : String? = null): APIResponse<String?>
