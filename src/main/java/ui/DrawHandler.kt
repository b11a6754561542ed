package ui

/** Draws a layer. */
interface DrawHandler
