/*
 * An open base type with no members, used for the rectangles passed to DrawHelper.draw.
 */
package app.graphics

open class DrawRect
