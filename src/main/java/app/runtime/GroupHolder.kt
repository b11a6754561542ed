package app.runtime

/** A recompose scope: owner invalidates it. */
class GroupHolder(@JvmField val owner: Owner?) {
    interface Owner {
        fun invalidate(scope: GroupHolder, instance: Any?)
    }
}
