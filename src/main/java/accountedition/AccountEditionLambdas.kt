package accountedition

object AccountEditionLambdas {
    /** The profile screen's log tag. */
    @JvmField val INITIALIZER: () -> String = { "AccountEditionFragment" }
}
