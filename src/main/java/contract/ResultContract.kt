package contract

import android.content.Context
import android.content.Intent

/**
 * Describes how to build the [Intent] that launches an activity for a result and how to turn
 * the returned result code and [Intent] into an output.
 *
 * @param I the type of the input required to launch.
 * @param O the type of the output result.
 */
abstract class ResultContract<I, O> {

    /**
     * Creates the [Intent] used to launch the activity for [input].
     *
     * @param context Context to be used to create the intent.
     * @param input The input required to create the desired intent.
     * @return the Intent used to launch the Activity.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts the result code and [intent] returned by the activity into the output.
     *
     * @param resultCode returned by the source Activity.
     * @param intent returned by the source Activity wrapped in a nullable.
     * @return output obtained as a processed result of [resultCode] and [intent]
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is available without launching an activity, or null if there is none.
     *
     * @param context Context to be used to check the synchronous result.
     * @param input The input required to create the desired intent.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? {
        // The default is null, meaning no result is available without launching an activity.
        // Subclasses override this when context and input are enough to produce the output
        // directly.
        return null
    }

}
