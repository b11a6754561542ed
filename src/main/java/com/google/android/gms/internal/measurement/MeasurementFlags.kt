/*
 * Declares measurement flags with fixed values, grouped into holder classes, plus one Supplier per
 * group that builds a new instance of its group class on every get. The three private factories
 * choose the value type: a Long zero, a String, or false. Each group keeps its flags in a
 * companion object, so they are created once, when the class first loads, and every instance a
 * Supplier builds shares them.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/** A measurement flag; nothing here sets one, so each reads its default. */
class PhenotypeFlag(private val default: Any?) {
    /**
     * Returns the constructor value unchanged; callers must cast it to the type its factory chose.
     */
    fun a(): Any? = default
}

/**
 * Typed as Any?, so a flag's Long, String or Boolean type is known only from the factory that
 * built it.
 */
private fun long() = PhenotypeFlag(0L)
private fun text() = PhenotypeFlag("")
private fun flag() = PhenotypeFlag(false)

class X2_2 {
    companion object {
        @JvmField val A = long(); @JvmField val G = long(); @JvmField val H = long(); @JvmField val K = long()
        @JvmField val M = long(); @JvmField val P = long(); @JvmField val Q = long(); @JvmField val S = long()
        @JvmField val T = long(); @JvmField val b = long(); @JvmField val d = long(); @JvmField val n = long()
        @JvmField val o = long(); @JvmField val s = long(); @JvmField val u = long()
        @JvmField val E = text(); @JvmField val e = text(); @JvmField val f = text(); @JvmField val i = text()
    }
}

class Y3_2 { companion object { @JvmField val a = flag(); @JvmField val f = text() } }
class B3_2 { companion object { @JvmField val a = flag() } }
class d3_2 { companion object { @JvmField val a = long() } }
class u3 { companion object { @JvmField val a = flag() } }
class l4_2 { companion object { @JvmField val b = flag() } }
class G3_2 { companion object { @JvmField val a = flag() } }

/** Holders of each flag group: [d] supplies the group. */
object V2_2 { @JvmField val d = Supplier<Any> { X2_2() } }
/**
 * Each get() returns a fresh holder instance, but the flags it reaches through the companion are
 * the shared ones.
 */
object W3_2 { @JvmField val d = Supplier<Any> { Y3_2() } }
object z3_2 { @JvmField val d = Supplier<Any> { B3_2() } }
object b3_2 { @JvmField val d = Supplier<Any> { d3_2() } }
object s3_2 { @JvmField val d = Supplier<Any> { u3() } }
object j4_2 { @JvmField val d = Supplier<Any> { l4_2() } }
object E3_2 { @JvmField val d = Supplier<Any> { G3_2() } }
