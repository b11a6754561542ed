/*
 * StyledTextPaint is another name for Android's TextPaint, adding nothing.
 */
package app.text

typealias StyledTextPaint = android.text.TextPaint
