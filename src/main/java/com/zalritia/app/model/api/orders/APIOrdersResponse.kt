/*
 * An order API reply whose data is one nullable OrdersResponse rather than a list.
 */
package com.zalritia.app.model.api.orders

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIOrdersResponse(
    override val action: Action,
    override val data: OrdersResponse?,
) : APIResponse<OrdersResponse?>
