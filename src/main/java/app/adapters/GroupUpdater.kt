/*
 * Gives app.helpers.ViewModelUtils the name GroupUpdater in this package.
 */
package app.adapters

typealias GroupUpdater = app.helpers.ViewModelUtils
