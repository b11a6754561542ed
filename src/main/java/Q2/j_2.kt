package Q2

import com.xwray.groupie.Group

/** Merged top-level helpers under an obfuscated name: t the default log tag, q Groupie's GroupUtils.getItemCount. */
object j_2 {
    /** The disabled content alpha. */
    @JvmStatic
    fun n(composer: M.j_2) = 0.38f

    /** The high content alpha. */
    @JvmStatic
    fun r(composer: M.j_2) = 0.87f

    /** The content alpha's default. */
    @JvmStatic
    fun o(composer: M.j_2): Any = 1f

    @JvmStatic
    fun t(): String = "zalritia"

    @JvmStatic
    fun q(groups: Collection<Group>): Int = groups.sumOf { it.itemCount }
}
