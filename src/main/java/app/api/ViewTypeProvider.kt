/*
 * Implementers return a view type number for a given integer argument.
 */
package app.api

interface ViewTypeProvider {
    fun getViewType(i: Int): Int
}
