package navigation

/** A saved back stack entry. */
open class BackStackEntryState
