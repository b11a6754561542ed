/*
 * Draws one menu as a button row spanning every grid column, with its text colour, tint and image
 * taken from the Menu, and a small icon that appears only when the row's group has children.
 * ExpandableGroup must hand the item its group through setExpandableGroup before bind, since bind
 * reads the lateinit group for the icon's visibility and image. Taps on the button or the icon go
 * to toggleListener, which passes this row to callback rather than toggling the group itself.
 */
package app.checkout.items

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ButtonRowBinding
import com.bumptech.glide.Glide
import com.zalritia.app.model.api.parameters.Menu
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class MenuGroupItem(
  val menu: Menu,
  private val callback: (MenuGroupItem) -> Unit
) : BindableItem<ButtonRowBinding>(
), ExpandableItem {
    
  internal lateinit var expandableGroup: ExpandableGroup
  
  /**
   * Set on each bind, so it points at the view last bound; it stays null until the first bind.
   */
  var binding: ButtonRowBinding? = null

  /** The tap on an empty menu, as the click dispatcher reads it: callback with this row. */
  val onMenuClick: ((Menu) -> Unit)?
    get() = { callback(this) }
  
  override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
    this.expandableGroup = onToggleListener
  }
  
  override fun getLayout() = 2131558520

  /**
   * Returning spanCount makes the row take the whole width in a grid layout.
   */
  override fun getSpanSize(spanCount: Int, position: Int) = spanCount
  
  override fun bind(
    viewBinding: ButtonRowBinding,
    position: Int
  ) {
    binding = viewBinding
    
    val context = viewBinding.root.context
    
    val title = menu.title
    with(viewBinding.button){
      text = title
      // Color.parseColor throws IllegalArgumentException if the menu's colour string is not a
      // valid colour.
      setTextColor(Color.parseColor(menu.textColor))
      backgroundTintList = android.support.v4.media.session.a_2.d(Color.parseColor(menu.bubbleBackgroundColor))
      
      with(Glide.with(context).load(menu.imageLink)) {
        val appImageTarget = ImageTarget(viewBinding.button)
        into(appImageTarget)
      }
      
      setOnClickListener(toggleListener)
    }

    with(viewBinding.icon) {
      visibility = if (expandableGroup.childCount > 0) View.VISIBLE else View.GONE
      // The image follows isExpanded as read at bind time and only changes when the row is bound
      // again.
      setImageResource(if (expandableGroup.isExpanded) 2131230870 else 2131230921)
      imageTintList = android.support.v4.media.session.a_2.d(Color.parseColor(menu.textColor))
      
      setOnClickListener(toggleListener)
    }
    
    viewBinding.root.backgroundTintList = android.support.v4.media.session.a_2.d(Color.parseColor(menu.bubbleBackgroundColor))
  }
  
  public override fun initializeViewBinding(view: View): ButtonRowBinding {
    var id = 2131362030
    val button = ViewBindings.findChildViewById<Button>(view, 2131362030)
    if (button != null) {
      id = 2131362330
      val icon = ViewBindings.findChildViewById<ImageView>(view, 2131362330)
      if (icon != null) {
        return ButtonRowBinding(view as ConstraintLayout, button, icon)
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
  }
  
  private val adapter = GroupAdapter<GroupieViewHolder>()
  
  private val toggleListener = View.OnClickListener {
    callback(this)
  }
}
