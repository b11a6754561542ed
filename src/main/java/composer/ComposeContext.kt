package composer

/** A composer. */
interface ComposeContext
