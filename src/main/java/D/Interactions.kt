package D

/** An interaction. */
interface h_2

/** A press. */
interface k_2 : h_2

/** A source of interactions. */
class i_2
