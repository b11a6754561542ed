/*
 * Makes app.checkout.items.ProductItem usable from this package under the same name.
 */
package adapter

typealias ProductItem = app.checkout.items.ProductItem
