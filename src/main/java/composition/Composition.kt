package composition

import functions.Action

class ActionState(val action: Action)

interface Binding

interface Scope

/** Where a ripple's options come from. */
interface StateSource
