/*
 * Holds direct references to the views of a panel with a LinearLayout root, two buttons and four
 * labels, so callers can reach them without looking them up again. The constructor takes every
 * view at once, and each getter returns one stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Implements c2.a_2 by returning the root layout from getRoot; every field is final and marked
 * non-null, so the caller must supply all seven views.
 */
public final class ButtonPanelBinding2 implements c2.a_2 {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    public ButtonPanelBinding2(@NonNull LinearLayout rootLayout,
                                @NonNull Button firstButton,
                                @NonNull Button secondButton,
                                @NonNull TextView firstLabel,
                                @NonNull TextView secondLabel,
                                @NonNull TextView thirdLabel,
                                @NonNull TextView fourthLabel) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Getters map by constructor position, not by name: firstButton and secondButton back
     * getButtonDownloadInvoice and getDetails_button, and the first to fourth labels back
     * getDate_text, getReference_text, getState_text and getTotal_text in that order.
     */
    public Button getButtonDownloadInvoice() {
        return firstButton;
    }

    public Button getDetails_button() {
        return secondButton;
    }

    public TextView getDate_text() {
        return firstLabel;
    }

    public TextView getReference_text() {
        return secondLabel;
    }

    public TextView getState_text() {
        return thirdLabel;
    }

    public TextView getTotal_text() {
        return fourthLabel;
    }
}
