/*
 * An open, empty class for other classes to extend.
 */
package app.ui

open class BrandItem
