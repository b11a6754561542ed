package J

/** Button elevations: a default, b pressed, c disabled. */
class w_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float)

/** Button colors: a background, b content, c disabled background, d disabled content. */
class r_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)

/** Button defaults: a the content padding, d the text button's. */
object d_2 {
    @JvmField val a = E.y_2()
    @JvmField val d = E.y_2()
}

/** The shapes' local: a its key. */
object U_2 {
    @JvmField val a = M.a0_2<Any?>()
}

/** Shapes: a the small shape. */
class T_2(@JvmField val a: d0.y_2)

/** Colors: a the colors' local; b the content color for a background. */
object o_2 {
    @JvmField val a = M.a0_2<Any?>()

    /** The content color for the background in the colors. */
    @JvmStatic
    fun a(colors: m, background: Long) = d0.p_2.k

    @JvmStatic
    fun b(background: Long, composer: M.j_2) = background
}

/** Colors: each of a to m a cell; c primary, b on-surface, d surface, a secondary, e light. */
class m(vararg values: Any?) {
    @JvmField val a = Cell(values[0])
    @JvmField val b = Cell(values[1])
    @JvmField val c = Cell(values[2])
    @JvmField val d = Cell(values[3])
    @JvmField val e = Cell(values[4])
    @JvmField val f = Cell(values[5])
    @JvmField val g = Cell(values[6])
    @JvmField val h = Cell(values[7])
    @JvmField val i = Cell(values[8])
    @JvmField val j = Cell(values[9])
    @JvmField val k = Cell(values[10])
    @JvmField val l = Cell(values[11])
    @JvmField val m = Cell(values[12])

    fun c() = color(a)
    fun b() = color(k)
    fun d() = color(f)
    fun a() = color(g)
    fun e() = m.getValue() as Boolean

    private fun color(cell: Cell) = (cell.getValue() as? d0.p_2)?.a ?: cell.getValue() as Long

    /** A value cell: getValue reads it, a sets it. */
    class Cell(private var value: Any?) {
        fun getValue() = value

        fun a(value: Any?) {
            this.value = value
        }
    }
}

/** The interactions collector. */
class t_2(vararg args: Any?)

/** An animation to a target. */
class u(vararg args: Any?)

/** An animation from an interaction. */
class v_2(vararg args: Any?)

/** The button content. */
class f(vararg args: Any?)

/** A button's restart. */
class g_2(vararg args: Any?)

/** A theme's locals: a the key. */
object H_2 {
    @JvmField val a = Any()
}

object q_2 {
    @JvmField val a = M.a0_2<Any?>()
}

object x0_2 {
    @JvmField val a = M.a0_2<Any?>()
}

object p_2 {
    @JvmField val a = M.a0_2<Any?>()
}

/** Typography. */
class w0_2
