/*
 * Holds the content text of one page, which may be null.
 */
package com.zalritia.app.model.api.cms

data class PageContent(val content: String?)
