/*
 * LinkItem is another name for app.checkout.items.PageItem, not a new type.
 */
package adapter

typealias LinkItem = app.checkout.items.PageItem
