/*
 * The same alias of dialog.AlertBuilder, this time for code in app.alerts.
 */
package app.alerts

typealias DialogBuilder = dialog.AlertBuilder
