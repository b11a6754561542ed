package draw

/** A modifier element drawn by a lambda. */
class LambdaElement(val draw: Any?)
