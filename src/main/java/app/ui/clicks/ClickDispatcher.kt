/*
 * Routes every click handled here through one listener class: an integer kind picks the branch,
 * and an object given at construction is cast to the type that branch expects. Most branches read
 * a callback from a list item or view holder and invoke it with a value taken from that item.
 * Others call retry, refresh or cancel on a fragment or holder, navigate, restart the main
 * activity, or build an information dialog. Kind and target must agree, because a mismatched pair
 * fails with ClassCastException on the first click. The class keeps no state beyond its two
 * constructor fields.
 */
package app.ui.clicks

import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import app.alert.DialogParams
import app.alertdialog.DialogBuilder
import app.callbacks.Action0
import app.callbacks.ClickCallback
import app.checkout.items.CarouselItem
import app.checkout.items.CategoryHeaderItem
import app.checkout.items.CategoryItem
import app.checkout.items.FullDescriptionViewHolder
import app.checkout.items.IconTextItem
import app.checkout.items.MenuGroupItem
import app.checkout.items.MultiTypeItem
import app.checkout.items.RecyclerItem
import app.checkout.items.RefundItem
import app.checkout.items.RegionViewHolder
import app.checkout.items.SearchBarHolder
import app.checkout.items.SearchItem
import app.dialog.DialogHolder
import app.events.EventsLogger
import app.main.CollectionUtils
import app.navigation.ItemMatcher
import app.refresh.HoldRefresher
import app.retry.RetryHolder
import app.style.MultiStyle
import app.style.ProgrammaticStyle
import app.style.StyleBase
import app.style.StyleBuilder
import app.style.StyleDefaults
import app.style.attrs.StyleIds
import app.styling.StyleApplier
import app.text.HtmlFormatter
import app.ui.holders.PageLinkHolder
import com.zalritia.app.MainActivity
import com.zalritia.app.OfflineServiceActivity
import com.zalritia.app.R
import com.zalritia.app.model.api.cart.CartDiscount
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.manufacturers.Manufacturer
import com.zalritia.app.ui.account.InvoiceViewerFragment
import com.zalritia.app.ui.account.MyOrdersFragment
import com.zalritia.app.ui.account.OrderFragment
import com.zalritia.app.ui.account.RefundViewerFragment
import com.zalritia.app.ui.account.RefundsFragment
import com.zalritia.app.ui.account.VouchersFragment
import com.zalritia.app.ui.favorites.FavoritesFragment
import com.zalritia.app.ui.fragments.BrowserFragment
import fensatix.CrashShields
import java.util.ArrayList

/**
 * Both fields are fixed when the listener is built, so each view gets its own instance that pairs
 * one branch with one target.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Every branch returns or throws, so the when never falls through to another branch; the
     * clicked view is used only in kind 0, where it is passed on to the forwarded listener.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Kind 27 shows an information dialog with a custom icon title and an HTML message; if
            // the item's binding has no context, nothing is shown.
            27 -> {
                val item = target as IconTextItem
                val context = item.binding.root.context
                if (context != null) {
                    val builder = DialogBuilder(context)
                    val titleView = TextView(context)
                    titleView.setPadding(
                        com.bumptech.glide.d_2.F(24), com.bumptech.glide.d_2.F(16),
                        com.bumptech.glide.d_2.F(16), com.bumptech.glide.d_2.F(8)
                    )
                    titleView.setText(2132017478)
                    // Style the title view programmatically with the Material title text appearance
                    val applier = StyleApplier(titleView)
                    val styleBuilder = StyleBuilder()
                    val styles = ArrayList<StyleBase>()
                    val attr = StyleIds.textViewAttrs[2]
                    val attributes = styleBuilder.attributes
                    attributes.put(attr, android.R.style.TextAppearance_Material_Title)
                    // styles was created empty just above, so this check always passes and the
                    // builder is named before it is wrapped.
                    if (styles.size == 0) {
                        styleBuilder.name = "a programmatic style"
                    }
                    if (!attributes.isEmpty()) {
                        styles.add(ProgrammaticStyle(styleBuilder))
                        StyleBuilder()
                    }
                    // One attribute was put, so styles holds exactly one entry; size 1 selects
                    // CollectionUtils.single(styles), while 0 would give StyleDefaults.EMPTY and 2
                    // or more a MultiStyle.
                    val size = styles.size
                    applier.applyStyle(
                        if (size != 0) (if (size != 1) MultiStyle("a programmatic style", styles) else CollectionUtils.single(styles))
                        else StyleDefaults.EMPTY
                    )
                    titleView.setCompoundDrawablesWithIntrinsicBounds(2131230989, 0, 0, 0)
                    titleView.setCompoundDrawablePadding(com.bumptech.glide.d_2.F(16))
                    // The title and message go into the builder's params before create is called,
                    // so the dialog picks them up when it is built.
                    val params = builder.params as DialogParams
                    params.customTitle = titleView
                    val message = context.getString(2132017402)
                    // On API 24 and above the message goes through HtmlFormatter, and older
                    // releases use the single-argument Html.fromHtml.
                    params.message = if (Build.VERSION.SDK_INT >= 24) HtmlFormatter.fromHtml(message) else Html.fromHtml(message)
                    builder.setPositiveButton(2132017665, com.stripe.android.paymentsheet.d_2(7))
                    builder.create().show()
                }
                return
            }
            // Kinds 4 to 9 and 11 differ only in the fragment type cast; each asks that fragment
            // to retry its load.
            6 -> {
                val fragment = target as OrderFragment
                fragment.retry()
                return
            }
            23 -> {
                val holder = target as RecyclerItem
                // Kinds 23, 21 and 16 share RecyclerItem but read its callback differently: here
                // as an optional Action0 with no argument, so a missing callback makes the click
                // do nothing.
                val extra = holder.callback as Action0?
                if (extra != null) extra.invoke()
                return
            }
            10 -> {
                val fragment = target as FavoritesFragment
                // Navigation passes no arguments and no navigation options.
                ItemMatcher.findNavController(fragment).navigate(R.id.action_favorites_to_login, null, null)
                return
            }
            19 -> {
                val item = target as CategoryHeaderItem
                val onPathClick = item.onPathClick
                if (onPathClick != null) {
                    // The category header reports its category's description as the path, and
                    // nothing happens if no path callback is set.
                    val path = item.category.description
                    onPathClick.invoke(path)
                    return
                }
                return
            }
            15 -> {
                val holder = target as RegionViewHolder
                val itemCallback = holder.itemCallback as ClickCallback?
                if (itemCallback != null) {
                    // The holder's item must be a Manufacturer; its description, not its id, is
                    // what the callback receives.
                    itemCallback.invoke((holder.item as Manufacturer).description)
                    return
                }
                return
            }
            8 -> {
                val fragment = target as RefundsFragment
                fragment.retry()
                return
            }
            5 -> {
                val fragment = target as MyOrdersFragment
                fragment.retry()
                return
            }
            7 -> {
                val fragment = target as RefundViewerFragment
                fragment.retry()
                return
            }
            22 -> {
                val item = target as MenuGroupItem
                // A group with entries toggles open or closed and updates its arrow; a group with
                // an empty menu acts as a leaf and is passed to onMenuClick instead.
                if (item.expandableGroup.menu.size > 0) {
                    item.expandableGroup.toggle()
                    val binding = item.binding
                    val arrow = if (binding != null) binding.arrow else null
                    if (arrow != null) {
                        arrow.setVisibility(View.VISIBLE)
                        // The icon is chosen from the state after the toggle: an expanded group
                        // gets the down arrow, a collapsed one the drop-down icon.
                        arrow.setImageResource(if (item.expandableGroup.expanded) R.drawable.baseline_keyboard_arrow_down_24 else R.drawable.baseline_arrow_drop_down_24)
                        // The drawable is cast to Animatable without a check, so the chosen
                        // resources must be animatable drawables for start to run.
                        val drawable = arrow.getDrawable()
                        (drawable as Animatable).start()
                        return
                    }
                    return
                }
                val onMenuClick = item.onMenuClick
                if (onMenuClick != null) {
                    onMenuClick.invoke(item.menu)
                    return
                }
                return
            }
            25 -> {
                val item = target as SearchItem
                val onClear = item.onClear
                if (onClear != null) {
                    onClear.invoke()
                    return
                }
                return
            }
            13 -> {
                val refresher = target as HoldRefresher
                refresher.refresh()
                return
            }
            20 -> {
                val item = target as CategoryItem
                val onCategoryClick = item.onCategoryClick
                if (onCategoryClick != null) {
                    onCategoryClick.invoke(item.category)
                    return
                }
                return
            }
            26 -> {
                // onToggle is cast without a null check, so this branch needs it to be set before
                // the first click.
                val holder = target as FullDescriptionViewHolder
                (holder.onToggle as Action0).invoke()
                return
            }
            11 -> {
                val fragment = target as BrowserFragment
                fragment.retry()
                return
            }
            9 -> {
                val fragment = target as VouchersFragment
                fragment.retry()
                return
            }
            1 -> {
                (target as com.google.android.material.datepicker.l_2).m()
                throw NullPointerException()
            }
            4 -> {
                val fragment = target as InvoiceViewerFragment
                fragment.retry()
                return
            }
            24 -> {
                // The refund's id is taken at click time and handed to the item's own onClick,
                // which has no null check.
                val item = target as RefundItem
                val id = item.refund.id
                item.onClick.invoke(id)
                return
            }
            3 -> {
                val dialog = target as DialogHolder
                dialog.cancel()
                return
            }
            12 -> {
                val holder = target as PageLinkHolder
                val item = holder.item
                // Both the holder's item and its callback must be present; if either is missing,
                // the click is ignored.
                if (item != null) {
                    val callback = holder.callback
                    if (callback != null) {
                        callback.invoke(item)
                        return
                    }
                }
                return
            }
            21 -> {
                val holder = target as RecyclerItem
                // Kind 21 passes the holder's value as a nullable Category, and nothing happens
                // when no callback is set.
                val clickSingle = holder.callback as ClickCallback?
                if (clickSingle != null) {
                    clickSingle.invoke(holder.value as Category?)
                    return
                }
                return
            }
            17 -> {
                val item = target as CarouselItem
                item.callback.invoke()
                return
            }
            0 -> {
                val button = target as TrackedButton
                // If the class-level shield is set, the whole branch is skipped, including the
                // forwarded listener.
                if (!CrashShields.isShielded(TrackedButton::class.java)) {
                    try {
                        val context = button.context
                        // The per-button shield guards only event logging; a logging failure is
                        // recorded against this button, and the listener below still runs.
                        if (!CrashShields.isShielded(button)) {
                            try {
                                val logger = EventsLogger(context, null)
                                val eventName = button.eventName
                                // The event is sent only when LoggingConfig reports logging
                                // enabled, but the logger is created either way.
                                if (LoggingConfig.isEnabled()) {
                                    logger.logEvent(eventName, null)
                                }
                            } catch (th: Throwable) {
                                CrashShields.shield(th, button)
                            }
                        }
                        // The externally set listener takes precedence over the internal one
                        val listener = button.externalClickListener ?: button.internalClickListener ?: return
                        // Any throwable from the forwarded listener is caught below and recorded
                        // against the class shield, which makes later clicks skip this branch.
                        listener.onClick(v)
                    } catch (th: Throwable) {
                        CrashShields.shield(th, TrackedButton::class.java)
                    }
                }
                return
            }
            2 -> {
                val activity = target as OfflineServiceActivity
                val intent = Intent(activity, MainActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK; together they clear the
                // existing task so MainActivity becomes its root.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                return
            }
            16 -> {
                val holder = target as RecyclerItem
                // Unlike kind 21, the callback here is cast as non-null, so a holder without a
                // callback throws; the value must be a Manufacturer and only its id is passed.
                val id = (holder.value as Manufacturer).id
                val clickSingle = holder.callback as ClickCallback
                clickSingle.invoke(id)
                return
            }
            18 -> {
                val item = target as MultiTypeItem
                // The click callback is cast as non-null and receives the item's value as a
                // CartDiscount.
                val clickSingle = item.click as ClickCallback
                clickSingle.invoke(item.value as CartDiscount)
                return
            }
            14 -> {
                val holder = target as RetryHolder
                // Once the shield has been set for RetryHolder, every later retry click is
                // ignored; a failure in retry sets that shield instead of crashing.
                if (CrashShields.isShielded(RetryHolder::class.java)) return
                try {
                    holder.retry()
                } catch (th: Throwable) {
                    CrashShields.shield(th, RetryHolder::class.java)
                }
                return
            }
            else -> {
                // Kinds 0 to 27 all have branches, so this branch runs for any other value, such
                // as 28, and always casts the target to SearchBarHolder.
                val holder = target as SearchBarHolder
                val query = holder.binding.searchInput.getText()
                // The current input text is passed to onSuggestionSelected as a plain String; null
                // text or a missing callback ends the click with no effect.
                if (query != null) {
                    val onSuggestionSelected = holder.onSuggestionSelected
                    if (onSuggestionSelected != null) {
                        onSuggestionSelected.invoke(query.toString())
                        return
                    }
                }
                return
            }
        }
    }
}
