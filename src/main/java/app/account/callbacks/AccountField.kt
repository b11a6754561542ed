/*
 * Gives accountedition.AccountEditionField a second name in this package.
 */
package app.account.callbacks

typealias AccountField = accountedition.AccountEditionField
