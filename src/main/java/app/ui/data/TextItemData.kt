package app.ui.data

/** The label a checkable row shows. */
data class TextItemData(val text: String) : java.io.Serializable
