package com.zalritia.app.model.api.auth

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Data class for user
 */
data class User(
    val id: Int,
    val email: String,
    @SerializedName("default_group") var defaultGroup: Int,
    var firstname: String? = null,
    var lastname: String? = null,
    var birthday: Date? = null,
    @SerializedName("id_gender") var genderId: Int = 1,
    var company: String? = null,
    var newsletter: Boolean = false,
    @SerializedName("optin") var optIn: Boolean = false,
    var groups: List<Int> = emptyList()
)
