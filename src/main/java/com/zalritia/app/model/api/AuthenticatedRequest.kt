/*
 * Contract for request payloads that expose a nullable token string.
 */
package com.zalritia.app.model.api

interface AuthenticatedRequest {
    val token: String?
}
