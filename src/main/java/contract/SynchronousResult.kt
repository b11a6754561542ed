/*
 * A local name for ActivityResultContract's SynchronousResult, generic in the output type O.
 */
package contract

typealias SynchronousResult<O> = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<O>
