/*
 * Email and password credential pair, with both fields required and non-null.
 */
package com.zalritia.app.model.api.auth

data class AuthRequest(
        val email: String,

        val password: String
)
