/*
 * Holds the LinearLayout root of a row together with its two text views and one image view, all as
 * passed to the constructor, and returns the root from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class ItemAddressBinding implements c2.a_2 {
	public final LinearLayout rootView;
	public final TextView titleView;
	public final ImageView iconView;
	public final TextView subtitleView;

	public ItemAddressBinding(LinearLayout rootView, TextView titleView, ImageView iconView, TextView subtitleView) {
		this.rootView = rootView;
		this.titleView = titleView;
		this.iconView = iconView;
		this.subtitleView = subtitleView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
