/*
 * Draws one summary row whose title, optional count, optional value and See more label all come
 * from constructor values. When ExpandableGroup adopts the row as its header, it calls
 * setExpandableGroup, and the See more label's DetailClickListener later uses that group to open
 * or close it. bind passes straight to the open bindRow. Because views are recycled, bindRow sets
 * or clears every view on each call.
 */
package app.checkout.items

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ItemSummaryBinding
import com.xwray.groupie.viewbinding.BindableItem

open class DetailRowItem(
  val title: String,
  val count: Int = -1,
  val level: Int = 1,
  val seeMore: Boolean = true,
  val value: String? = null,
  val icon: Int? = null,
  /** A colour resource for the title; null keeps the layout's colour. */
  val colorTextRes: Int? = null,
  val clickAction: (() -> Unit)? = null
) : BindableItem<ItemSummaryBinding>(
), com.xwray.groupie.ExpandableItem {
  
  /** The group this row heads, handed over by ExpandableGroup; See more opens or closes it. */
  var group: com.xwray.groupie.ExpandableGroup? = null
  
  override fun setExpandableGroup(onToggleListener: com.xwray.groupie.ExpandableGroup) {
    group = onToggleListener
  }
  
  final override fun getLayout() = 2131558519
  
  override fun bind(
    viewBinding: ItemSummaryBinding,
    position: Int
  ) {
    bindRow(viewBinding, position)
  }
  
  public final override fun initializeViewBinding(view: View): ItemSummaryBinding {
    // id always holds the child being looked up, so the exception names the first missing view;
    // the root must be a ConstraintLayout or the cast throws.
    var id = 2131362148
    val count = ViewBindings.findChildViewById<TextView>(view, 2131362148)
    if (count != null) {
      id = 2131362260
      if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362260) != null) {
        id = 2131362330
        val icon = ViewBindings.findChildViewById<ImageView>(view, 2131362330)
        if (icon != null) {
          id = 2131362371
          val itemValue = ViewBindings.findChildViewById<TextView>(view, 2131362371)
          if (itemValue != null) {
            id = 2131362693
            val seeMore = ViewBindings.findChildViewById<TextView>(view, 2131362693)
            if (seeMore != null) {
              id = 2131362835
              val title = ViewBindings.findChildViewById<TextView>(view, 2131362835)
              if (title != null) {
                return ItemSummaryBinding(view as ConstraintLayout, count, icon, itemValue, seeMore, title)
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
  }
  
  open fun bindRow(
    viewBinding: ItemSummaryBinding,
    position: Int
  ) = with(viewBinding) {
    // Passing 0 clears the start drawable, so a recycled view that showed an icon loses it when
    // this row has none.
    this@DetailRowItem.icon?.let {
      title.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
    } ?: title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    
    title.text = this@DetailRowItem.title
    // The layout's own colours are saved in the tag on the first bind, so a later bind with a null
    // colorTextRes can restore them after another row set a custom colour.
    if (title.tag == null) title.tag = title.textColors
    colorTextRes?.let { title.setTextColor(androidx.core.content.ContextCompat.getColor(root.context, it)) }
      ?: title.setTextColor(title.tag as android.content.res.ColorStateList)
    
    // Level 1 or less gives a bold title at the full dimension size; deeper levels use a normal
    // face and subtract a value computed from level + 1 from that size.
    val drawable = if (level > 1) {
      title.setTypeface(null, Typeface.NORMAL)
      
      val size = level + 1
      val space = com.bumptech.glide.d_2.F(size)
      
      val spacing = root.context.resources.getDimension(2131165364)
      
      val textSize = spacing - space
      
      textSize
    } else {
      title.setTypeface(null, Typeface.BOLD)
      
      val textSize = root.context.resources.getDimension(2131165364)
      
      textSize
    }
    
    title.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      drawable
    )
    
    // -1 is the no-count marker; any other number, including 0, is shown.
    if (this@DetailRowItem.count == -1) count.visibility = View.GONE
    else {
      count.visibility = View.VISIBLE
      
      count.text = this@DetailRowItem.count.toString()
    }
    
    value?.let {
      itemValue.text = it
      itemValue.visibility = View.VISIBLE
    } ?: run { itemValue.visibility = View.GONE }
    
    // The See more listener is set even when the label is hidden. When seeMore is false the whole
    // row becomes the target for clickAction; when true the row click is cleared, so only the
    // label reacts.
    seeMore.visibility = if (this@DetailRowItem.seeMore) View.VISIBLE else View.GONE
    seeMore.setOnClickListener(DetailClickListener(this@DetailRowItem, 0))
    
    if (!this@DetailRowItem.seeMore) root.setOnClickListener(DetailClickListener(this@DetailRowItem, 1))
    else root.setOnClickListener(null)
    
    // The separate icon view is always hidden; the icon is drawn on the title instead.
    icon.visibility = View.GONE
  }
}
