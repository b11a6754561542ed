/*
 * Holds a settings row under a FrameLayout root: a title, a second FrameLayout, summary text, a
 * radio button, two switches, two LinearLayoutCompat containers and two image buttons. The
 * eleven-argument constructor stores each view once, and getRoot returns the root. Every view
 * except titleText has one getter that hands back the stored object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import c2.a_2;

public final class SettingsBinding implements a_2 {
    @NonNull
    public final ImageButton firstIcon;
    @NonNull
    public final LinearLayoutCompat firstRowContent;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final ImageButton fourthIcon;
    @NonNull
    public final LinearLayoutCompat secondRowContent;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final RadioButton selectRadio;
    @NonNull
    public final FrameLayout selectRow;
    @NonNull
    public final TextView selectSummary;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * Two FrameLayouts are passed, the root first and selectRow third. The switches, the
     * containers and the image buttons also come in same-type pairs, so swapping one pair compiles
     * and changes what the getters below return.
     */
    public SettingsBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final TextView titleText,
            @NonNull final FrameLayout selectRow,
            @NonNull final SwitchCompat firstSwitch,
            @NonNull final LinearLayoutCompat firstRowContent,
            @NonNull final SwitchCompat secondSwitch,
            @NonNull final LinearLayoutCompat secondRowContent,
            @NonNull final ImageButton firstIcon,
            @NonNull final ImageButton fourthIcon,
            @NonNull final TextView selectSummary,
            @NonNull final RadioButton selectRadio) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.selectRow = selectRow;
        this.firstSwitch = firstSwitch;
        this.firstRowContent = firstRowContent;
        this.secondSwitch = secondSwitch;
        this.secondRowContent = secondRowContent;
        this.firstIcon = firstIcon;
        this.fourthIcon = fourthIcon;
        this.selectSummary = selectSummary;
        this.selectRadio = selectRadio;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public FrameLayout getContentRow() {
        return selectRow;
    }

    /**
     * getCheckBoxSwitch returns the first SwitchCompat and getActionLeftSwitch the second; the two
     * container getters follow the same first and second order.
     */
    public SwitchCompat getCheckBoxSwitch() {
        return firstSwitch;
    }

    public LinearLayoutCompat getDefaultBillingSwitchContainer() {
        return firstRowContent;
    }

    public SwitchCompat getActionLeftSwitch() {
        return secondSwitch;
    }

    public LinearLayoutCompat getDefaultDeliverySwitchContainer() {
        return secondRowContent;
    }

    public ImageButton getDeleteButton() {
        return firstIcon;
    }

    public ImageButton getEditButton() {
        return fourthIcon;
    }

    public TextView getSummaryText() {
        return selectSummary;
    }

    public RadioButton getSelector() {
        return selectRadio;
    }
}
