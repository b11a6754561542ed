/*
 * Request body naming one page by id, sent under the "id_cms" key.
 */
package com.zalritia.app.model.api.cms

import com.google.gson.annotations.SerializedName

data class PageContentRequest(@SerializedName("id_cms") val id: Int)
