package app.editing

/** Applies a list of edits. */
open class ListMapper {
    open fun applyAll(edits: List<Nothing>): Any? = edits
}
