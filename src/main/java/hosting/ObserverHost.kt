/*
 * Holds one observers value of any type as a plain public field.
 */
package hosting

class ObserverHost(@JvmField val observers: Any)
