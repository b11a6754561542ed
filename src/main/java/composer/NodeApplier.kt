package composer

/** The applier of layout nodes. */
interface NodeApplier
