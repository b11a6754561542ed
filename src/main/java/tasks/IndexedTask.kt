package tasks

class IndexedTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {}
}
