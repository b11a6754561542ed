/*
 * A one-argument function tied to a ScreenState and a kind; it returns Unit for any argument.
 */
package screen

class ScreenLambda(val state: ScreenState, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
