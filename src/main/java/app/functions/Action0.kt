package app.functions

/** A callback with no argument. */
interface Action0 : () -> Any?
