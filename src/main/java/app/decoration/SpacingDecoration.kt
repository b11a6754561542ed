package app.decoration

/** The spacing decoration under another package. */
class SpacingDecoration(space: Int, orientation: Int) : app.ui.decoration.SpacingDecoration(space, orientation)
