package views

/** Holds the views of a list item. */
open class ItemHolder
