package H1

import androidx.lifecycle.ViewModelProvider

/** ViewModelProvider.Factory as the compiled code names it; the number is the lambda arity it kept. */
abstract class d_2(val arity: Int) : ViewModelProvider.Factory
