/*
 * Names app.checkout.items.SpinnerOption as TextItemData within app.concurrent.
 */
package app.concurrent

typealias TextItemData = app.checkout.items.SpinnerOption
