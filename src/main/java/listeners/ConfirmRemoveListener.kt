/*
 * Gives AddressDialogClickListener the name ConfirmRemoveListener in this package.
 */
package listeners

typealias ConfirmRemoveListener = app.account.callbacks.AddressDialogClickListener
