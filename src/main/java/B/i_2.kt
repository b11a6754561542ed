package B

/** A composable's restart or content block. */
class i_2(vararg args: Any?)
