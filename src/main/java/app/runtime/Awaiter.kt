/*
 * Empty open base for the entries in AwaiterHolder's list.
 */
package app.runtime

open class Awaiter
