package C7

/** The scope of a deep-recursive read. */
class b_2
