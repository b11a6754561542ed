/*
 * Exposes utils.CollectionUtils in this package under the same name.
 */
package app.main

typealias CollectionUtils = utils.CollectionUtils
