package com.zalritia.app.model.api.cms

import s6.b_2

/**
 * Carries only the page id, with no active flag unlike PagesRequest.
 */
data class PageContentRequest(@b_2("id_cms") val id: Int)
