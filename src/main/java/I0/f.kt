package I0

/** A theme's restart block. */
class f(vararg args: Any?)
