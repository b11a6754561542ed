package callbacks

/** Any callback (lambda or function reference): Kotlin's Function under another name. */
typealias Callback<R> = Function<R>
