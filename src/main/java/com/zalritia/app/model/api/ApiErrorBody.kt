/*
 * Wraps the error object read from the JSON field named errors, which may be null.
 */
package com.zalritia.app.model.api

import com.google.gson.annotations.SerializedName

data class ApiErrorBody(
        @SerializedName("errors")
        val error: ApiError?
)
