/*
 * Holds fixed references to the views of one screen layout, all supplied through the constructor,
 * and returns the ConstraintLayout root from getRoot. No view is looked up, created or changed
 * here. Each of the fourteen non-root views can be reached both as a public final field and
 * through one getter whose name differs from the field's.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class AddressDetailBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final Button actionButton;
	public final ImageButton closeButton;
	public final ImageButton favoriteButton;
	public final Button cartButton;
	public final TextView nameView;
	public final TextView priceView;
	public final TextView quantityView;
	public final ImageView productImage;
	public final TextView oldPriceView;
	public final TextView descriptionView;
	public final TextView stockView;
	public final LinearLayout detailsLayout;
	public final ImageView badgeOne;
	public final ImageView badgeTwo;

	/**
	 * Every argument is stored as given with no null check, so a null passed here comes back
	 * unchanged from the matching field and getter.
	 */
	public AddressDetailBinding(ConstraintLayout rootView, Button actionButton, ImageButton closeButton, ImageButton favoriteButton, Button cartButton, TextView nameView, TextView priceView, TextView quantityView, ImageView productImage, TextView oldPriceView, TextView descriptionView, TextView stockView, LinearLayout detailsLayout, ImageView badgeOne, ImageView badgeTwo) {
		this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.favoriteButton = favoriteButton;
        this.cartButton = cartButton;
        this.nameView = nameView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.productImage = productImage;
        this.oldPriceView = oldPriceView;
        this.descriptionView = descriptionView;
        this.stockView = stockView;
        this.detailsLayout = detailsLayout;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

    /**
     * Each getter from here down returns one field under another name, for example getNameText
     * returns quantityView and getPriceText returns oldPriceView; the getter and the field give
     * the same object.
     */
    public Button getButtonAddToCart() {
        return actionButton;
    }

    public ImageButton getDecreaseButton() {
        return closeButton;
    }

    public ImageButton getIncreaseButton() {
        return favoriteButton;
    }

    public Button getDetailsButton() {
        return cartButton;
    }

    public TextView getReductionText() {
        return nameView;
    }

    public TextView getManufacturerText() {
        return priceView;
    }

    public TextView getNameText() {
        return quantityView;
    }

    public ImageView getImageView() {
        return productImage;
    }

    public TextView getPriceText() {
        return oldPriceView;
    }

    public TextView getQuantityText() {
        return descriptionView;
    }

    public TextView getLabelOutOfStock() {
        return stockView;
    }

    /**
     * This is the only getter that returns a LinearLayout, the detailsLayout container.
     */
    public LinearLayout getQuantityLayout() {
        return detailsLayout;
    }

    public ImageView getTagFresh() {
        return badgeOne;
    }

    public ImageView getTagNoGluten() {
        return badgeTwo;
    }
}
