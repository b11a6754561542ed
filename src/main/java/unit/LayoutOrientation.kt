/*
 * The two layout directions: left-to-right and right-to-left.
 */
package unit

enum class LayoutOrientation { Ltr, Rtl }
