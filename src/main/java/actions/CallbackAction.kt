/*
 * A Runnable that carries an optional message resource, a kind and a list of targets.
 */
package actions

class CallbackAction(val messageRes: Int?, val kind: Int, val targets: List<*>) : Runnable {
    override fun run() {}
}
