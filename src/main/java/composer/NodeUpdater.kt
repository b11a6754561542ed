package composer

/** Updates the node being composed. */
class NodeUpdater(val composer: ComposeContext)
