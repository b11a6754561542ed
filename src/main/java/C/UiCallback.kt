/*
 * Makes app.lambda.UiCallback usable from this package under the same name, as one type.
 */
package C

typealias UiCallback = app.lambda.UiCallback
