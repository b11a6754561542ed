package Y

/** A modifier element. */
interface j_2 : k_2
