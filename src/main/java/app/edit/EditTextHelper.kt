package app.edit

import android.widget.EditText

/** A helper bound to one EditText. */
class EditTextHelper(@JvmField val editText: EditText)
