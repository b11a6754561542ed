package C7

/** kotlin.Lazy under its shrunk name. */
interface n_2 : Lazy<Any?>
