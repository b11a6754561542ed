/*
 * An open base type with no members, used for the brushes passed to DrawHelper.draw.
 */
package app.graphics

open class DrawBrush
