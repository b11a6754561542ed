package com.zalritia.app.model.api.auth

import s6.b_2
import java.util.Date

/**
 * Data class for user
 */
data class User(
    val id: Int,
    val email: String,
    @b_2("default_group") var defaultGroup: Int,
    var firstname: String? = null,
    var lastname: String? = null,
    var birthday: Date? = null,
    @b_2("id_gender") var genderId: Int = 1,
    var company: String? = null,
    var newsletter: Boolean = false,
    @b_2("optin") var optIn: Boolean = false,
    var groups: List<Int> = emptyList()
)
