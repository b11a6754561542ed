package tasks

/** A task whose [index] chooses what it runs for [owner]; 29 cleans up released resources. */
class IndexedTask(val index: Int, val owner: Any) : Runnable {
    override fun run() {}
}
