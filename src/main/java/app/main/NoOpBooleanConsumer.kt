/*
 * Supplies a Boolean callback that ignores its argument and does nothing.
 */
package app.main

object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
