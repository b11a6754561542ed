/*
 * Empty open base type passed to SpringHolder.scrollBy.
 */
package app.scrolling

open class SpringState
