package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** An AlertDialog builder. */
class DialogBuilder(context: Context) : AlertDialog.Builder(context)
