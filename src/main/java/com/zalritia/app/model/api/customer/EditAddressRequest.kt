/*
 * Carries the data for editing one saved customer address, plus the token required by
 * AuthenticatedRequest, and is Serializable. The companion builds an instance from an existing
 * Address.
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.AuthenticatedRequest
import java.io.Serializable
import serialization.FieldName

data class EditAddressRequest(
    override val token: String,
    @field:FieldName("id_address")
    val id: Int,
    @field:FieldName("id_country")
    val countryId: Int,
    val alias: String? = null,
    val lastname: String,
    val firstname: String,
    @field:FieldName("address1")
    val part1: String,
    @field:FieldName("address2")
    val part2: String? = null,
    val postcode: String,
    val city: String,
    @field:FieldName("phone_mobile")
    val gsm: String,
    @field:FieldName("is_favorite")
    val isFavorite: Boolean = false,

    @field:FieldName("is_favorite_billing")
    val isFavoriteBilling: Boolean = false
) : AuthenticatedRequest, Serializable {

    companion object {
        /**
         * Copies each field of the given Address. Missing lastname, firstname, part1, postcode,
         * city and gsm become empty strings because those properties are non-null here, while
         * alias and part2 stay null. For example, an Address with a null city gives city = "".
         */
        fun fromAddress(address: Address, token: String): EditAddressRequest {
            return EditAddressRequest(
                token = token,
                id = address.id,
                countryId = address.countryId,
                alias = address.alias,
                lastname = address.lastname ?: "",
                firstname = address.firstname ?: "",
                part1 = address.part1 ?: "",
                part2 = address.part2,
                postcode = address.postcode ?: "",
                city = address.city ?: "",
                gsm = address.gsm ?: "",
                isFavorite = address.isFavorite,
                isFavoriteBilling = address.isFavoriteBilling
            )
        }

    }
}
