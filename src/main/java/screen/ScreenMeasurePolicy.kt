/*
 * A singleton whose instance field refers to the object itself.
 */
package screen

object ScreenMeasurePolicy {
    @JvmField
    val instance: Any = this
}
