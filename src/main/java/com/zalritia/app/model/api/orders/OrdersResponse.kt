/*
 * Paged orders list with a total count; page and nb are left untyped as Any.
 */
package com.zalritia.app.model.api.orders

data class OrdersResponse(
    val page: Any,
    val nb: Any,
    val total: Int,
    val orders: List<Order>
)
