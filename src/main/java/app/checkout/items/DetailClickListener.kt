package app.checkout.items

import android.view.View

class DetailClickListener(
  private val owner: DetailRowItem,
  private val kind: Int
) : View.OnClickListener {
  /**
   * Both kinds invoke clickAction; a null action makes the click do nothing.
   */
  override fun onClick(v: View) {
    when (kind) {
      0 -> owner.clickAction?.invoke()
      else -> owner.clickAction?.invoke()
    }
  }
}
