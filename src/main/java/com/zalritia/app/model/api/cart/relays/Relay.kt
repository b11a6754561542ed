/*
 * Read-only view of one relay point for a cart, with its identity, postal address, map
 * coordinates, distance, type and the limits it accepts.
 */
package com.zalritia.app.model.api.cart.relays

interface Relay {

	val id: String

	val locationIndex: String

	val name: String

	val address1: String

	val address2: String

	val address3: String

	val postalCode: String

	val city: String

	val countryCode: String

	val latitude: Double

	val longitude: Double

	val distance: Double

	val type: String

	val accessibility: Boolean

	val maxWeight: Int

}
