/*
 * Pairs a LinearLayout root with the single image view it holds, both as passed in, and returns
 * the root from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import viewbinding.ViewBinding;

public final class ItemIconBinding implements ViewBinding {
	public final LinearLayout rootView;
	public final ImageView iconView;

	public ItemIconBinding(LinearLayout rootView, ImageView iconView) {
		this.rootView = rootView;
		this.iconView = iconView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
