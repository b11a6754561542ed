package J0

/** A completer: a its tag, b its future, c its cancellation. */
class i_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}

/** A cancellation signal. */
class l_2

/** A future over its completer: d its delegate, whose j fails it. */
class k_2(@JvmField val completer: i_2) {
    @JvmField val d = Delegate()

    class Delegate {
        @JvmField var failure: Throwable? = null

        fun j(throwable: Throwable): Boolean {
            failure = throwable
            return true
        }
    }
}
