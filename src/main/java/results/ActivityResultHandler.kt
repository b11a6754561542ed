package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Kind 23: the Google sign-in result of the account screen (social sign-in, not built out yet). */
class ActivityResultHandler(val kind: Int, val fragment: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
