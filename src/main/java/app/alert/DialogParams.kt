/*
 * Names dialog.AlertBuilder.Params as DialogParams for this package.
 */
package app.alert

typealias DialogParams = dialog.AlertBuilder.Params
