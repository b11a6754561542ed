/*
 * Lets code in app.alertdialog use dialog.AlertBuilder as DialogBuilder.
 */
package app.alertdialog

typealias DialogBuilder = dialog.AlertBuilder
