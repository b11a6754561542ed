/*
 * Holds a new customer's sign-up data; only names, email and password are required, and Gson sends
 * genderId as id_gender.
 */
package com.zalritia.app.model.api.customer

import com.google.gson.annotations.SerializedName

data class NewCustomerRequest(
    val firstname: String,
    val lastname: String,
    val email: String,
    val password: String,
    @SerializedName("id_gender")
    val genderId: Int = 0,

    val birthday: String? = null,
    val newsletter: Boolean = false,
    val optin: Boolean = false,
)
