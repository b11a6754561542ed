package app.checkout.items

/** One entry of a spinner: its label, whether it starts selected, and the value it stands for. */
data class SpinnerOption(val label: String, val selected: Boolean, val value: Any?) {
    val key get() = label
}
