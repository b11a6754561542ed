/*
 * Runs the given Runnable at once on the calling thread.
 */
package tasks

object TaskRunner {
    @JvmStatic
    fun run(task: Runnable) = task.run()
}
