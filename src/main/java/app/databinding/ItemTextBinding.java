/*
 * Holds a LinearLayout root and up to two text views, and exposes each again under extra field
 * names, so the same view can be reached as titleView, tagFresh and textView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
	public final LinearLayout rootView;
	public final TextView titleView;
	public final TextView valueView;
	public final TextView tagFresh, tagNoGluten, textView;

	public ItemTextBinding(LinearLayout rootView, TextView textView) {
		// With this constructor, valueView and tagNoGluten are both null.
		this(rootView, textView, null);
	}

	public ItemTextBinding(LinearLayout rootView, TextView titleView, TextView valueView) {
		this.rootView = rootView;
		this.titleView = titleView;
		this.valueView = valueView;
		this.tagFresh = titleView;
		this.tagNoGluten = valueView;
		this.textView = titleView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
