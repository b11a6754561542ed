/*
 * Holds a display density factor as a float.
 */
package unit

class DisplayDensity(val density: Float)
