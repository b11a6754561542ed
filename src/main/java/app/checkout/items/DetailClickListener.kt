package app.checkout.items

import android.view.View

class DetailClickListener(
  private val owner: DetailRowItem,
  private val kind: Int
) : View.OnClickListener {
  /**
   * Kind 0 (See more) opens or closes the group the row heads, if any; otherwise both kinds invoke
   * clickAction, and a null action makes the click do nothing.
   */
  override fun onClick(v: View) {
    when (kind) {
      0 -> owner.group?.onToggleExpanded() ?: owner.clickAction?.invoke()
      else -> owner.clickAction?.invoke()
    }
  }
}
