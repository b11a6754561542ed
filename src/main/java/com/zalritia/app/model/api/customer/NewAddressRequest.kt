/*
 * Holds the body of a request to add a customer address, with the auth token carried through
 * AuthenticatedRequest. Gson writes the annotated fields under their SerializedName keys, such as
 * gsm as phone_mobile. fromAddress builds one from an existing Address.
 */
package com.zalritia.app.model.api.customer

import com.google.gson.annotations.SerializedName
import com.zalritia.app.model.api.AuthenticatedRequest
import java.io.Serializable

/**
 * Names, address1, postcode, city and phone_mobile cannot be null; alias and address2 may be null,
 * and both favorite flags default to false.
 */
data class NewAddressRequest(
    override val token: String,
    @SerializedName("id_country")
    val countryId: Int,
    val alias: String? = null,
    val lastname: String,
    val firstname: String,
    @SerializedName("address1")
    val part1: String,
    @SerializedName("address2")
    val part2: String? = null,
    val postcode: String,
    val city: String,
    @SerializedName("phone_mobile")
    val gsm: String,

    @SerializedName("is_favorite")
    val isFavorite: Boolean = false,

    @SerializedName("is_favorite_billing")
    val isFavoriteBilling: Boolean = false

) : AuthenticatedRequest, Serializable {

    companion object {
        /**
         * Generates a NewAddressRequest object from [address].
         * Missing required fields are sent as empty strings.
         */
        fun fromAddress(address: Address, token: String): NewAddressRequest {
            // Alias and part2 pass through as null, since the request allows it; countryId and
            // both favorite flags copy across unchanged.
            return NewAddressRequest(
                token = token,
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
