package view

/** Something that holds a view (its containerView). */
interface ViewContainer
