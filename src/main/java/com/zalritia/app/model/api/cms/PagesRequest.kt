/*
 * Page list request; @JvmOverloads also gives Java a no-argument constructor where active is true.
 */
package com.zalritia.app.model.api.cms

data class PagesRequest @JvmOverloads constructor(val active: Boolean = true)
