/*
 * Empty open base type for measurables passed to LayoutScope placement.
 */
package app.layout

open class LayoutMeasurable
