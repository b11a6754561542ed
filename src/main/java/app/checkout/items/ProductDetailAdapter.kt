/*
 * Acts as one Groupie item for several kinds of product-page rows, chosen by viewType: a loading
 * spinner, a nested list, an image panel, tag labels, a single review, a review summary, a
 * tappable action row and a paged carousel. The untyped data is cast to what each type expects, so
 * the value given at construction must match the type or bind throws ClassCastException.
 * getLayout, initializeViewBinding and bind each switch on the same viewType, so the inflated
 * layout, the binding built from it and the drawing code agree. The secondary constructors fix the
 * type and data for the recycler, review and pager cases.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.databinding.LinearBinding as ActionBinding
import app.databinding.FrameRecyclerPanelBinding
import app.databinding.ItemDetailBinding
import app.databinding.ItemSummaryBinding2
import app.databinding.ItemTextBinding
import app.databinding.LoadingBinding
import app.databinding.PagerBinding
import app.databinding.RecyclerBinding
import home.HomeClickLambda
import app.ui.applySize
import app.ui.decoration.SpacingDecoration
import com.zalritia.app.model.api.products.ProductFeature
import com.zalritia.app.model.api.products.ProductTags
import com.zalritia.app.model.api.products.Review
import com.zalritia.app.model.api.products.ReviewsRate
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

class ProductDetailAdapter(
  private val viewType: Int,
  private val data: Any?
) : BindableItem<ViewBinding>() {
  
  /**
   * Any type not listed, TYPE_PAGER included, gets the pager layout from the else branch.
   */
  override fun getLayout() = when (viewType) {
    TYPE_LOADING -> 2131558521
    TYPE_RECYCLER -> 2131558518
    TYPE_RECYCLER_PANEL -> 2131558530
    TYPE_TEXT -> 2131558536
    TYPE_DETAIL -> 2131558542
    TYPE_SUMMARY -> 2131558543
    TYPE_BUTTON -> 2131558545
    else -> 2131558553
  }
  
  override fun bind(
    viewBinding: ViewBinding,
    position: Int
  ){
    when (viewType) {
      // Data is an optional size; when it is null, the root keeps its layout size.
      TYPE_LOADING -> with(viewBinding as LoadingBinding){
        (data as Int?)?.let { root.applySize(it) }
        android.support.v4.media.session.a_2.v(spinner, root.context)
      }
      
      // The same GroupAdapter stays in data, so items added through groupAdapter after binding
      // show up in this list.
      TYPE_RECYCLER -> (viewBinding as RecyclerBinding).list.adapter = data as GroupAdapter<*>
      
      TYPE_RECYCLER_PANEL -> with(viewBinding as FrameRecyclerPanelBinding) {
        val items = data as List<ProductFeature>
        
        // A new adapter is built on every bind with one ImageRow per feature, so an empty list
        // shows nothing and rebinding never keeps old rows.
        val adapter = GroupAdapter<GroupieViewHolder>().apply {
          clear()
          items.forEach { item ->
            add(ImageRow(item.imageLink, 0))
          }
        }
        
        with(listView) {
          // The check stops a recycled list from gaining another spacing decoration each time it
          // is rebound.
          if (itemDecorationCount == 0) {
            val space = com.bumptech.glide.d_2.F(8)
            addItemDecoration(SpacingDecoration(space, 1))
          }
          
          this.adapter = adapter
        }
      }
      
      TYPE_TEXT -> with((viewBinding as ItemTextBinding)){
        val tags = data as ProductTags
        
        // Each tag shows only when its flag is true and is hidden otherwise, which also resets a
        // recycled row.
        tagFresh.visibility = if (tags.fresh) View.VISIBLE else View.GONE
        tagNoGluten.visibility = if (tags.gluten) View.VISIBLE else View.GONE
      }
      
      TYPE_DETAIL -> with(viewBinding as ItemDetailBinding){
        val context = root.context
        val review = data as Review
        // The reviewer's first and last names fill the string resource's two arguments.
        val value = context.getString(2132017762, review.firstname, review.lastname)
        
        titleView.text = value
        
        // Each star is drawn half (2131230992) or full (2131230990) from the rounded rating
        val rating = BigDecimal(review.rate.toString()).setScale(1, RoundingMode.UP).toFloat()
        
        // Example: 3.42 rounds up to 3.5, so the first three stars are full and the fourth is
        // half. Stars above the rating are left empty, also on a recycled row.
        listOf(leadIcon, trailIconOne, trailIconTwo, trailIconThree, trailIconFour).forEach { it.setImageDrawable(null) }
        // A rating below 0.5, such as 0.3, matches neither branch, so every star stays empty; 5.0
        // or more fills all five.
        if (rating in 0.5f..0.9f) leadIcon.setImageResource(2131230992)
        else if (rating >= 1.0f) leadIcon.setImageResource(2131230990)
        
        if (rating in 1.5f..1.9f) trailIconOne.setImageResource(2131230992)
        else if (rating >= 2.0f) trailIconOne.setImageResource(2131230990)
        
        if (rating in 2.5f..2.9f) trailIconTwo.setImageResource(2131230992)
        else if (rating >= 3.0f) trailIconTwo.setImageResource(2131230990)
        
        if (rating in 3.5f..3.9f) trailIconThree.setImageResource(2131230992)
        else if (rating >= 4.0f) trailIconThree.setImageResource(2131230990)
        
        if (rating in 4.5f..4.9f) trailIconFour.setImageResource(2131230992)
        else if (rating >= 5.0f) trailIconFour.setImageResource(2131230990)
        
        subtitleView.text = review.review
        
        // A null reviewDate leaves date null, and setting null text clears any date left from a
        // recycled row.
        val date = review.reviewDate?.let {
          SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it)
        }
        valueView.text = date
      }
      
      TYPE_SUMMARY -> with(viewBinding as ItemSummaryBinding2){
        val context = root.context
        val rate = data as ReviewsRate
        // The count view shows the average rate formatted into a string resource, while the title
        // view further down shows how many reviews there are.
        val value = context.getString(2132017778, rate.rate.toFloat())
        
        countView.text = value
        
        // Uses the same round-up as the review row: 4.01 becomes 4.1, so four stars are full and
        // the fifth stays empty because 4.1 is below 4.5.
        val rating = BigDecimal(rate.rate.toString()).setScale(1, RoundingMode.UP).toFloat()
        listOf(startIconOne, startIconTwo, startIconThree, endIconOne, endIconTwo).forEach { it.setImageDrawable(null) }
        
        if (rating in 0.5f..0.9f) startIconOne.setImageResource(2131230992)
        else if (rating >= 1.0f) startIconOne.setImageResource(2131230990)
        
        if (rating in 1.5f..1.9f) startIconTwo.setImageResource(2131230992)
        else if (rating >= 2.0f) startIconTwo.setImageResource(2131230990)
        
        if (rating in 2.5f..2.9f) startIconThree.setImageResource(2131230992)
        else if (rating >= 3.0f) startIconThree.setImageResource(2131230990)
        
        if (rating in 3.5f..3.9f) endIconOne.setImageResource(2131230992)
        else if (rating >= 4.0f) endIconOne.setImageResource(2131230990)
        
        if (rating in 4.5f..4.9f) endIconTwo.setImageResource(2131230992)
        else if (rating >= 5.0f) endIconTwo.setImageResource(2131230990)
        
  
        val title = context.getString(2132017777, rate.count)
        
        titleView.text = title
      }
      
      TYPE_BUTTON -> with(viewBinding as ActionBinding){
        // The data is read when the row is tapped; the safe cast makes a tap do nothing if it is
        // null or not a no-argument function.
        val clickListener = View.OnClickListener {
          (data as? () -> Unit)?.invoke()
        }
        
        root.setOnClickListener(clickListener)
      }
      
      else -> with(viewBinding as PagerBinding){
        val pager = viewPager
        
        // Turning off clipping lets neighbouring pages draw into the padding, and
        // offscreenPageLimit 3 keeps up to three pages on each side of the current one attached.
        pager.clipToPadding = false
        pager.clipChildren = false
        pager.offscreenPageLimit = 3
        
        // PagerTransformer gets the peek and margin sizes in whole pixels from dimension
        // resources.
        val margin = pager.resources.getDimensionPixelOffset(2131166018)
        val peek = pager.resources.getDimensionPixelOffset(2131166017)
        val transformer = PagerTransformer(peek, margin, pager)
        
        pager.setPageTransformer(transformer)
        
        // The PagerAdapter was made once by the pager constructor, so each bind reattaches the
        // same instance.
        pager.adapter = data as PagerAdapter
      }
    }
  }
  
  
  /**
   * Each branch looks up the children its layout needs and casts the root to that layout's root
   * type; a wrong cast or a missing child throws here, before bind runs.
   */
  public override fun initializeViewBinding(view: View): ViewBinding {
    return when(viewType){
      TYPE_LOADING -> {
        val spinner = ViewBindings.findChildViewById<ProgressBar>(view, 2131362741)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362741))
        LoadingBinding(view as ConstraintLayout, spinner)
      }
      
      TYPE_RECYCLER -> {
        val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131362409)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362409))
        RecyclerBinding(view as FrameLayout, list)
      }
      
      TYPE_RECYCLER_PANEL -> {
        val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131362624)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362624))
        FrameRecyclerPanelBinding(view as FrameLayout, list)
      }
      
      TYPE_TEXT -> {
        // id follows the lookup in progress, so the exception names the first missing view; the
        // detail and summary branches below do the same.
        var id = 2131362789
        val tagFresh = ViewBindings.findChildViewById<TextView>(view, 2131362789)
        if (tagFresh != null) {
          id = 2131362790
          val tagNoGluten = ViewBindings.findChildViewById<TextView>(view, 2131362790)
          if (tagNoGluten != null) {
            return ItemTextBinding(view as LinearLayout, tagFresh, tagNoGluten)
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      
      TYPE_DETAIL -> {
        var id = 2131361982
        val title = ViewBindings.findChildViewById<TextView>(view, 2131361982)
        if (title != null) {
          id = 2131362132
          val subtitle = ViewBindings.findChildViewById<TextView>(view, 2131362132)
          if (subtitle != null) {
            id = 2131362174
            val value = ViewBindings.findChildViewById<TextView>(view, 2131362174)
            if (value != null) {
              id = 2131362753
              val starOne = ViewBindings.findChildViewById<ImageView>(view, 2131362753)
              if (starOne != null) {
                id = 2131362754
                val starTwo = ViewBindings.findChildViewById<ImageView>(view, 2131362754)
                if (starTwo != null) {
                  id = 2131362755
                  val starThree = ViewBindings.findChildViewById<ImageView>(view, 2131362755)
                  if (starThree != null) {
                    id = 2131362756
                    val starFour = ViewBindings.findChildViewById<ImageView>(view, 2131362756)
                    if (starFour != null) {
                      id = 2131362757
                      val starFive = ViewBindings.findChildViewById<ImageView>(view, 2131362757)
                      if (starFive != null) {
                        return ItemDetailBinding(view as LinearLayout, title, subtitle, value, starOne,
                          starTwo, starThree, starFour, starFive)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      
      TYPE_SUMMARY -> {
        // Uses the same five star ids as the detail branch, plus its own title and count ids.
        var id = 2131362658
        val title = ViewBindings.findChildViewById<TextView>(view, 2131362658)
        if (title != null) {
          id = 2131362753
          val starOne = ViewBindings.findChildViewById<ImageView>(view, 2131362753)
          if (starOne != null) {
            id = 2131362754
            val starTwo = ViewBindings.findChildViewById<ImageView>(view, 2131362754)
            if (starTwo != null) {
              id = 2131362755
              val starThree = ViewBindings.findChildViewById<ImageView>(view, 2131362755)
              if (starThree != null) {
                id = 2131362756
                val starFour = ViewBindings.findChildViewById<ImageView>(view, 2131362756)
                if (starFour != null) {
                  id = 2131362757
                  val starFive = ViewBindings.findChildViewById<ImageView>(view, 2131362757)
                  if (starFive != null) {
                    id = 2131362882
                    val count = ViewBindings.findChildViewById<TextView>(view, 2131362882)
                    if (count != null) {
                      return ItemSummaryBinding2(view as LinearLayout, title, starOne, starTwo, starThree,
                        starFour, starFive, count)
                    }
                  }
                }
              }
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      
      // The action row has no child views to look up; bind needs only its root, for the click
      // listener.
      TYPE_BUTTON -> ActionBinding(view as LinearLayout)
      
      else -> {
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131362885)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362885))
        PagerBinding(view as FrameLayout, pager)
      }
    }
  }
  
  /**
   * TYPE_PAGER matches no branch and is reached through the else branches; only the pager
   * constructor uses it.
   */
  companion object {
    private const val TYPE_LOADING = 1
    private const val TYPE_RECYCLER = 0
    private const val TYPE_RECYCLER_PANEL = 2
    private const val TYPE_TEXT = 3
    private const val TYPE_DETAIL = 4
    private const val TYPE_SUMMARY = 5
    private const val TYPE_BUTTON = 6
    private const val TYPE_PAGER = 7
  }
  
  /**
   * With no arguments the item is a nested list with a fresh empty GroupAdapter, which callers
   * fill through groupAdapter.
   */
  constructor(): this(
    viewType = TYPE_RECYCLER,
    data = GroupAdapter<GroupieViewHolder>()
  )

  /** The recycler type's adapter. */
  val groupAdapter get() = data as GroupAdapter<*>
  
  /**
   * A single review row; bind reads its names, rate, text and date.
   */
  constructor(review: Review): this(
    viewType = TYPE_DETAIL,
    data = review
  )
  
  /**
   * The PagerAdapter is built here once from the list, fragment manager, lifecycle and callback,
   * and is reused for every bind of this item.
   */
  constructor(
    list: ArrayList<ProductResults>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    callback: HomeClickLambda
  ): this(
    viewType = TYPE_PAGER,
    data = PagerAdapter(
      list = list,
      fragmentManager = fragmentManager,
      lifecycle = lifecycle,
      callback = callback
    )
  )
}
