package C

/** An apply observer. */
interface s_2
