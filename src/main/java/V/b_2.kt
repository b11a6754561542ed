/*
 * A single-method interface whose a tests a value and returns a boolean; V.a_2 holds one.
 */
package V

interface b_2 {
    fun a(value: Any?): Boolean
}
