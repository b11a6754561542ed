/*
 * Carries only an email for a lost-password request, with no token.
 */
package com.zalritia.app.model.api.customer

data class LostPasswordRequest(
    val email: String
)
