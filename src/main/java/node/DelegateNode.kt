package node

/** The node a modifier element delegates to. */
open class DelegateNode
