/*
 * DialogParams names the nested dialog.AlertBuilder.Params type from this package.
 */
package alert

typealias DialogParams = dialog.AlertBuilder.Params
