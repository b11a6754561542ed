/*
 * An order API reply that pairs an action with a nullable list of Order data.
 */
package com.zalritia.app.model.api.orders

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIOrderResponse(
    override val action: Action,
    override val data: List<Order>?,
) : APIResponse<List<Order>?>
