/*
 * Request body with a single code field, which Gson serializes under its own property name.
 */
package com.zalritia.app.model.api.auth

data class GoogleSignInTokenRequest(
    val code: String
)
