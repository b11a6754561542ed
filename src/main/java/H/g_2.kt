/*
 * Holds one read-only field q whose value is null.
 */
package H

object g_2 {
    @JvmField
    val q: Any? = null
}
