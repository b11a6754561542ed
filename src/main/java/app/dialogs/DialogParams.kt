/*
 * Lets app code name dialog.AlertBuilder.Params as DialogParams, without importing that package.
 */
package app.dialogs

typealias DialogParams = dialog.AlertBuilder.Params
