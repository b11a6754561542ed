/*
 * Each constant pairs a field with a direction, and the direction defaults to asc.
 */
package com.zalritia.app.model

enum class SortOrder (val by: String, val way: String = "asc") {
    DEFAULT("position", "desc"),
    NAME_AZ("name"),
    NAME_ZA("name", "desc"),
    PRICE_ASC("price"),
    PRICE_DESC("price", "desc");
}
