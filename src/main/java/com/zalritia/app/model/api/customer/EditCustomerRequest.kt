/*
 * Holds an authenticated edit of a customer's profile. password and newPassword are nullable and
 * carry the FieldName names oldpasswd and newpasswd, while genderId defaults to 0.
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.AuthenticatedRequest
import serialization.FieldName

data class EditCustomerRequest(
    override val token: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    @field:FieldName("oldpasswd") val password: String?,
    @field:FieldName("newpasswd") val newPassword: String?,
    @field:FieldName("id_gender") val genderId: Int = 0,
    val birthday: String? = null,
    val newsletter: Boolean = false,
    val optin: Boolean = false
) : AuthenticatedRequest
