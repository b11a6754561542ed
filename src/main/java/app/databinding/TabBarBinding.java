/*
 * Groups a ViewPager2 and three MaterialButtons under a ConstraintLayout root. The constructor
 * takes the pager first and then the buttons in order, storing each one. Four getters return the
 * pager and the first, second and third buttons, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import c2.a_2;

public final class TabBarBinding implements a_2 {
    @NonNull
    public final MaterialButton buttonOne;
    @NonNull
    public final MaterialButton buttonThree;
    /**
     * Declared after buttonThree, but it is filled from the third constructor argument and
     * returned by getSecondTabButton.
     */
    @NonNull
    public final MaterialButton buttonTwo;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    public TabBarBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ViewPager2 viewPager,
            @NonNull final MaterialButton buttonOne,
            @NonNull final MaterialButton buttonTwo,
            @NonNull final MaterialButton buttonThree) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public ViewPager2 getTabPager() {
        return viewPager;
    }

    public MaterialButton getFirstTabButton() {
        return buttonOne;
    }

    public MaterialButton getSecondTabButton() {
        return buttonTwo;
    }

    public MaterialButton getThirdTabButton() {
        return buttonThree;
    }
}
