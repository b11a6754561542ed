/*
 * Exposes navigation.ItemMatcher in this package under the same name.
 */
package app.navigation

typealias ItemMatcher = navigation.ItemMatcher
