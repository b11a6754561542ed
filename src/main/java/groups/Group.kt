/*
 * Gives groupie's Group a local name, so callers import it from this package.
 */
package groups

typealias Group = com.xwray.groupie.Group
