package app.text

/** A text field value. */
data class DispatchValue(val text: String)
