/*
 * A drawing contract with a single operation, drawContent.
 */
package app.draw

interface DrawScope {
    fun drawContent()
}
