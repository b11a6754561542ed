/*
 * Keeps the ResponseListener name pointing at app.lambda.UiCallback.
 */
package app.listeners

typealias ResponseListener = app.lambda.UiCallback
