/*
 * Holds shared compile-time string constants used as keys, split into general keys and
 * entity-specific keys for identifiers and an address.
 */
package com.zalritia.app.model

class ArgumentKeys {

    companion object {

        // General
        const val ID = "id"
        const val TITLE = "title"
        const val TYPE = "type"
        const val URL = "url"

        // Specific to entities
        const val MANUFACTURER_ID = "manufacturer_id"
        const val CARRIER_ID = "carrier_id"
        const val REFUND_ID = "refund_id"
        const val ORDER_ID = "order_id"
        const val ADDRESS = "address"
        const val ADDRESS_ID = "address_id"
    }

}
