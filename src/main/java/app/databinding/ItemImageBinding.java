/*
 * Holds a FrameLayout root and one image view exactly as given to the constructor, and returns
 * that root from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
	public final FrameLayout rootView;
	public final ImageView imageView;

	public ItemImageBinding(FrameLayout rootView, ImageView imageView) {
		this.rootView = rootView;
		this.imageView = imageView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
