/*
 * An order API reply that carries an action and a nullable list of OrderSlip entries.
 */
package com.zalritia.app.model.api.orders

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIOrdersSlipResponse(
    override val action: Action,
    override val data: List<OrderSlip>?,
) : APIResponse<List<OrderSlip>?>
