package J7

/** An enum's entries in declaration order (kotlin.enums.EnumEntries). */
class a_2<E>(entries: List<E>) : List<E> by entries
