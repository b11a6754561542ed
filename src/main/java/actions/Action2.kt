package actions

/** A two-argument callback: Kotlin's Function2 under another name. */
typealias Action2<A, B> = (A, B) -> Unit
