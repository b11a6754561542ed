/*
 * Empty open base type for options passed to NavigatorHolder.navigate.
 */
package app.navigation

open class NavOptions
