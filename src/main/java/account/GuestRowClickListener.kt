package account

import android.view.View

/** The guest list's privacy row listener; that row is built but never shown, so a click does nothing. */
class GuestRowClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
