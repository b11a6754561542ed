/*
 * A notification API reply that carries an action; its Nothing? data type allows only null.
 */
package com.zalritia.app.model.api.notifications

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIFCMTokenResponse(
    override val action: Action,
    override val data: Nothing?
) : APIResponse<Nothing?>
