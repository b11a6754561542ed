/*
 * Keeps the FrameLayout root, one title view and five image views passed to the constructor, and
 * returns the root through getRoot; no view is looked up or changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class ItemGalleryBinding implements c2.a_2 {
	public final FrameLayout rootView;
	public final TextView titleView;
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final ImageView imageThree;
	public final ImageView imageFour;
	public final ImageView imageFive;

	/**
	 * Images are stored in argument order, so imageOne comes from the third argument.
	 */
	public ItemGalleryBinding(FrameLayout rootView, TextView titleView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive) {
		this.rootView = rootView;
		this.titleView = titleView;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.imageFour = imageFour;
		this.imageFive = imageFive;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
