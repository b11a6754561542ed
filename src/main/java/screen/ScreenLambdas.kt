/*
 * A singleton whose properties field is always null.
 */
package screen

object ScreenLambdas {
    @JvmField
    val properties: Any? = null
}
