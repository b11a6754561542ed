package screen

import composer.ObservedState

/** The state of a screen: whether it is visible. */
class ScreenState(@JvmField val visible: ObservedState)
