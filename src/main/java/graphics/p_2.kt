package graphics

/** The packed color, as d0.p_2. */
typealias p_2 = d0.p_2
