/*
 * Names kotlin.Lazy as LazyValue and wraps the PUBLICATION thread-safety mode.
 */
package lazy

interface LazyValue : Lazy<Any?>

enum class LazyMode(val mode: LazyThreadSafetyMode) {
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION)
}
