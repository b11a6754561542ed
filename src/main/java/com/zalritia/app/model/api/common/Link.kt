/*
 * Pairs a long id with a LinkType value; neither field may be null.
 */
package com.zalritia.app.model.api.common

data class Link(val id: Long, val type: LinkType)
