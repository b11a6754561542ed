/*
 * Holds a mutable base URL, which stays null until a caller sets it.
 */
package api

class ClientOptions {
    var baseUrl: String? = null
}
