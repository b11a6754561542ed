package com.zalritia.app.model.api.cms

import s6.b_2

/**
 * title and link are both nullable; callers must handle pages lacking either.
 */
data class Page(
    @b_2("id_cms") val id: Int,
    @b_2("meta_title") val title: String?,
    val link: String?
)
