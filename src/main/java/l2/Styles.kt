package l2

import android.content.Context
import app.style.StyleBase
import app.style.StyleDefaults
import attributes.MapAttributes
import attributes.StyledAttributes

/** A style (Paris' Style) under its obfuscated name. */
typealias f = StyleBase

/** A style resource (Paris' ResourceStyle). */
typealias e_2 = app.style.ResourceStyle

/** Several styles applied in turn (Paris' MultiStyle): name, styles. */
typealias b_2 = app.style.MultiStyle

/** The empty style (Paris' EmptyStyle), as a. */
object a_2 {
    @JvmField
    val a: StyleBase = StyleDefaults.EMPTY
}

/** A programmatic style's builder (Paris' ProgrammaticStyle.Builder): a the attribute values, b the name. */
class c_2 {
    @JvmField
    val a = HashMap<Int, Any?>()

    @JvmField
    var b: String = "a programmatic style"
}

/** A style built in code (Paris' ProgrammaticStyle): the builder's attribute values, applied by e.a_2. */
class d_2(builder: c_2) : StyleBase {
    val values: Map<Int, Any?> = builder.a
    val name: String = builder.b

    override fun resolve(context: Context, attributeSet: IntArray): StyledAttributes =
        MapAttributes(context, attributeSet, values.filterValues { it is Int }.mapValues { it.value as Int })

    override val isApplicable: Boolean
        get() = true
}
