package M

/** A composer. */
interface j_2
