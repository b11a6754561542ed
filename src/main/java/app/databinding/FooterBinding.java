/*
 * Stores a FrameLayout root and five text views handed in by the caller, returning the root from
 * getRoot and each text view through a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
	public final FrameLayout rootView;
	public final TextView firstView;
	public final TextView secondView;
	public final TextView thirdView;
	public final TextView fourthView;
	public final TextView fifthView;

	/**
	 * The last parameter, view, becomes fifthView; nothing is checked for null.
	 */
	public FooterBinding(FrameLayout rootView, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, TextView view) {
		this.rootView = rootView;
		this.firstView = firstView;
		this.secondView = secondView;
		this.thirdView = thirdView;
		this.fourthView = fourthView;
		this.fifthView = view;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

    public TextView getFirst_view() {
        return firstView;
    }

    public TextView getSecond_view() {
        return secondView;
    }

    public TextView getThird_view() {
        return thirdView;
    }

    /**
     * getItemStock returns fourthView, and getItemUnitPrice returns fifthView.
     */
    public TextView getItemStock() {
        return fourthView;
    }

    public TextView getItemUnitPrice() {
        return fifthView;
    }
}
