/*
 * Holds a gallery's views under a FrameLayout root: a button, a second FrameLayout, two text
 * views, a preview image, a RecyclerView and a radio button. The constructor stores each in a
 * final field, and getRoot returns the root for display. Every other field has one getter that
 * returns that same view, so the field and the getter are interchangeable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c2.a_2;

public final class GalleryBinding implements a_2 {

    @NonNull
    public final Button buttonOne;
    @NonNull
    public final FrameLayout emptyState;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RadioButton selectRadio;

    /**
     * Two FrameLayouts are passed, the root first and emptyState third; swapping them compiles,
     * but getRoot would then return the inner frame.
     */
    public GalleryBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final Button buttonOne,
            @NonNull final FrameLayout emptyState,
            @NonNull final TextView labelOne,
            @NonNull final TextView labelTwo,
            @NonNull final ImageView previewImage,
            @NonNull final RecyclerView itemList,
            @NonNull final RadioButton selectRadio) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.emptyState = emptyState;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.previewImage = previewImage;
        this.itemList = itemList;
        this.selectRadio = selectRadio;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public Button getButtonSeeMoreRelays() {
        return buttonOne;
    }

    /**
     * Returns emptyState, the inner FrameLayout, not the RecyclerView.
     */
    public FrameLayout getListContainer() {
        return emptyState;
    }

    public TextView getTitleText() {
        return labelOne;
    }

    public TextView getSubtitleText() {
        return labelTwo;
    }

    public ImageView getLogo() {
        return previewImage;
    }

    public RecyclerView getPhotoList() {
        return itemList;
    }

    public RadioButton getSelector() {
        return selectRadio;
    }
}
