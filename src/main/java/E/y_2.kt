package E

/** Padding values. */
class y_2
