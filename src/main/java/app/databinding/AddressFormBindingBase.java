/*
 * Abstract base binding that keeps an InitialViewModel reference and nine views passed in by its
 * subclass. inflate builds the concrete SettingsFormBinding. The getters return the stored views
 * under screen-specific names, except two that search the root on every call.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import binding.BindingHelper;
import app.account.callbacks.InitialViewModel;

public abstract class AddressFormBindingBase extends BindingHelper {
	public static final int DEFAULT_INDEX;
	/**
	 * Public and not final, so it can be set after inflation.
	 */
	public InitialViewModel viewModel;
	public final ImageButton closeButton;
	public final Button firstButton;
	public final Button secondButton;
	public final Button thirdButton;
	public final TextInputEditText searchInput;
	public final TextInputEditText filterInput;
	public final ConstraintLayout contentLayout;
	public final TextView titleView;
	public final ProgressBar progressBar;

	public AddressFormBindingBase(View view, ImageButton closeButton, Button firstButton, Button secondButton, Button thirdButton, TextInputEditText searchInput, TextInputEditText filterInput, ConstraintLayout contentLayout, TextView titleView, ProgressBar progressBar) {
		super(view, 2);
        this.closeButton = closeButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
	}

	static {
		DEFAULT_INDEX = 0;
	}

	// The login screen (fragment_login) and its callbacks: its inflate and the names they read.
	public static AddressFormBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
		return new SettingsFormBinding(inflater.inflate(com.zalritia.app.R.layout.fragment_login, parent, attach));
	}

	/**
	 * The getters from here through getLoginEmailEditText return stored fields, so repeated calls
	 * give the same object; searchInput, contentLayout and titleView have no getter.
	 */
	public Button getLoginButton() { return firstButton; }
	public Button getRegisterButton() { return secondButton; }
	public Button getForgotPasswordButton() { return thirdButton; }
	public ImageButton getLogoutButton() { return closeButton; }
	public ProgressBar getSpinner() { return progressBar; }
	public TextInputEditText getLoginEmailEditText() { return filterInput; }
	/**
	 * Unlike the getters above, this one and the next look the view up by id on every call.
	 * findViewById returns null when the layout has no view with that id, and the result is cast
	 * to TextInputLayout, so a view of another type throws ClassCastException.
	 */
	public com.google.android.material.textfield.TextInputLayout getEmailLayout() { return getRoot().findViewById(com.zalritia.app.R.id.name_layout); }
	public com.google.android.material.textfield.TextInputLayout getPasswordLayout() { return getRoot().findViewById(com.zalritia.app.R.id.gender_group); }
}
