/*
 * Abstract base for the address-editing binding. It keeps the view model reference and the
 * seventeen form views its subclass passes up. inflate builds the concrete AddressEditBinding from
 * the fragment_edit_address layout, and subclasses call bindLiveData to register the LiveData they
 * observe.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.BindingHelper;
import app.account.callbacks.AddressViewModel;

public abstract class AddressEditBindingBase extends BindingHelper {
	/**
	 * Assigned 0 by the static initializer at the end of the class.
	 */
	public static final int DEFAULT_INDEX;
	/**
	 * Not final, and read fresh by executeBindings and by every listener call, so it may be
	 * assigned after construction. A null value is tolerated there and leaves the inputs without
	 * data.
	 */
	public AddressViewModel viewModel;
	public final TextInputLayout aliasLayout;
	public final ImageButton clearButton;
	public final Button saveButton;
	public final TextInputLayout countryLayout;
	public final Spinner countrySpinner;
	public final TextInputEditText part1Input;
	public final TextInputEditText aliasInput;
	public final TextInputEditText cityInput;
	public final TextInputEditText part2Input;
	public final TextInputEditText firstnameInput;
	public final TextInputEditText lastnameInput;
	public final TextInputEditText gsmInput;
	public final TextInputEditText postcodeInput;
	public final TextInputLayout aliasLayoutEnd;
	public final TextInputLayout lastnameLayout;
	public final TextInputLayout gsmLayout;
	public final TextInputLayout postcodeLayout;

	/**
	 * Views are stored as given with no null or type checks; the subclass does the casting before
	 * calling this.
	 */
	public AddressEditBindingBase(View view, TextInputLayout aliasLayout, ImageButton clearButton, Button saveButton, TextInputLayout countryLayout, Spinner countrySpinner, TextInputEditText part1Input, TextInputEditText aliasInput, TextInputEditText cityInput, TextInputEditText part2Input, TextInputEditText firstnameInput, TextInputEditText lastnameInput, TextInputEditText gsmInput, TextInputEditText postcodeInput, TextInputLayout aliasLayoutEnd, TextInputLayout lastnameLayout, TextInputLayout gsmLayout, TextInputLayout postcodeLayout) {
		super(view, 1);
        this.aliasLayout = aliasLayout;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.countryLayout = countryLayout;
        this.countrySpinner = countrySpinner;
        this.part1Input = part1Input;
        this.aliasInput = aliasInput;
        this.cityInput = cityInput;
        this.part2Input = part2Input;
        this.firstnameInput = firstnameInput;
        this.lastnameInput = lastnameInput;
        this.gsmInput = gsmInput;
        this.postcodeInput = postcodeInput;
        this.aliasLayoutEnd = aliasLayoutEnd;
        this.lastnameLayout = lastnameLayout;
        this.gsmLayout = gsmLayout;
        this.postcodeLayout = postcodeLayout;
	}

	/** Observes a LiveData in the given slot (the data-binding base's updateRegistration). */
	protected boolean bindLiveData(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
		return updateRegistration(localFieldId, observable);
	}

	/**
	 * parent and attach go straight to LayoutInflater.inflate, and the resulting view is handed to
	 * AddressEditBinding, whose constructor issues the first rebind request.
	 */
	public static AddressEditBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
		return new AddressEditBinding(inflater.inflate(com.zalritia.app.R.layout.fragment_edit_address, parent, attach));
	}

	static {
		DEFAULT_INDEX = 0;
	}
}
