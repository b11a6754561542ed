package i2

/** A size in dp for a programmatic style (0 unless given). */
class a_2(@JvmField val dp: Int = 0)

/** A size in pixels for a programmatic style (0 unless given). */
class b_2(@JvmField val px: Int = 0)
