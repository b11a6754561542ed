package com.zalritia.app.model.api

import com.google.gson.annotations.SerializedName

/**
 * `message` comes from the JSON key "_request". `code` is a var, so it can be changed after
 * construction.
 */
data class ApiError(
        @SerializedName("_request")
        val message: String?,

        var code: Int = 400
) {
    /** The accessor form some Kotlin callers use. */
    @JvmName("messageValue")
    fun getMessage() = message

    @JvmName("codeValue")
    fun getCode() = code
}
