package Q2

import com.xwray.groupie.Group

/** Merged top-level helpers under an obfuscated name: t the default log tag, q Groupie's GroupUtils.getItemCount. */
object j_2 {
    @JvmStatic
    fun t(): String = "zalritia"

    @JvmStatic
    fun q(groups: Collection<Group>): Int = groups.sumOf { it.itemCount }
}
