/*
 * Job is kotlinx.coroutines' Job under another package, adding nothing.
 */
package async;

public interface Job extends kotlinx.coroutines.Job {
}
