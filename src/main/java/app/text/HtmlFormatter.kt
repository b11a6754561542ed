/*
 * HtmlFormatter is another name for app.html.HtmlApi24, adding nothing.
 */
package app.text

typealias HtmlFormatter = app.html.HtmlApi24
