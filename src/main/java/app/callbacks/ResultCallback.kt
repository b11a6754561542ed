/*
 * Names callbacks.CartAddressesCallback as ResultCallback for code in app.callbacks.
 */
package app.callbacks

typealias ResultCallback = callbacks.CartAddressesCallback
