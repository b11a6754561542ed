/*
 * Wraps an action with an optional list of vouchers as an APIResponse.
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIVouchersResponse(
    override val action: Action,
    override val data: List<Voucher>?
) : APIResponse<List<Voucher>>
