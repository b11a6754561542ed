package o0

/** A layout-aware modifier element. */
interface s_2 : Y.j_2
