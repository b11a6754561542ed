/*
 * An open class with no members, there only to be extended.
 */
package androidx.lifecycle

open class G0_2
