/*
 * Keeps an address form and the Address held in the view model's addressView LiveData in step in
 * both directions. executeBindings copies the Address's eight strings into eight text inputs, and
 * eight text-change listeners write each input back into that same Address. Pending work is
 * tracked in mDirtyFlags under synchronized (this): the constructor sets bit 4 once to fill the
 * texts and attach the listeners, and bit 1 is set when the LiveData registered in slot 0 reports
 * a change. executeBindings takes and clears the bits, registers the LiveData again and refreshes
 * only what the bits ask for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalritia.app.model.api.customer.Address;

import adapters.BindingAdapters;
import binding.BindingHelper;
import app.account.callbacks.AddressViewModel;

public final class AddressEditBinding extends AddressEditBindingBase {
	/**
	 * Filled once in the static block; its values 9 to 26 are the indices that the private
	 * constructor casts.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	/**
	 * Each listener class has two instances here, mode 0 and mode 1, so every one of the eight
	 * inputs gets its own listener.
	 */
	public final Part1NameListener part1Listener = new Part1NameListener(this, 0);
	public final AliasLastnameListener aliasListener = new AliasLastnameListener(this, 0);
	public final CityGsmListener cityListener = new CityGsmListener(this, 0);
	public final Part2PostcodeListener part2Listener = new Part2PostcodeListener(this, 0);
	public final Part1NameListener firstnameListener = new Part1NameListener(this, 1);
	public final AliasLastnameListener lastnameListener = new AliasLastnameListener(this, 1);
	public final CityGsmListener gsmListener = new CityGsmListener(this, 1);
	public final Part2PostcodeListener postcodeListener = new Part2PostcodeListener(this, 1);
	public long mDirtyFlags;

	public AddressEditBinding(View view) {
		// 27 is the array size the private constructor needs, since it reads indices 0 to 26.
		this(view, BindingHelper.mapBindings(view, 27, sViewIds));
	}

	private AddressEditBinding(View view, Object[] bindings) {
		// Index 0 is the CoordinatorLayout root, and indices 1 to 8 are the eight inputs, which
		// have no sViewIds entry. A view of the wrong type at any index throws ClassCastException
		// during construction.
		super(view, (TextInputLayout) bindings[17], (ImageButton) bindings[11], (Button) bindings[23], (TextInputLayout) bindings[20], (Spinner) bindings[21], (TextInputEditText) bindings[4], (TextInputEditText) bindings[1], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (TextInputEditText) bindings[8], (TextInputEditText) bindings[6], (TextInputLayout) bindings[15], (TextInputLayout) bindings[16], (TextInputLayout) bindings[22], (TextInputLayout) bindings[19]);
		this.mDirtyFlags = -1;
		// Type checks on the mapped views that the base binding does not keep
		TextInputLayout secondLayout = (TextInputLayout) bindings[18];
		TextInputLayout thirdLayout = (TextInputLayout) bindings[14];
		AppBarLayout appBarLayout = (AppBarLayout) bindings[9];
		TextView labelView = (TextView) bindings[13];
		ConstraintLayout formLayout = (ConstraintLayout) bindings[24];
		TextView messageView = (TextView) bindings[26];
		ProgressBar progressBar = (ProgressBar) bindings[25];
		TextView titleView = (TextView) bindings[12];
		Toolbar toolbar = (Toolbar) bindings[10];
		this.part1Input.setTag((Object) null);
		this.aliasInput.setTag((Object) null);
		this.cityInput.setTag((Object) null);
		this.part2Input.setTag((Object) null);
		this.firstnameInput.setTag((Object) null);
		this.lastnameInput.setTag((Object) null);
		this.gsmInput.setTag((Object) null);
		this.postcodeInput.setTag((Object) null);
		((CoordinatorLayout) bindings[0]).setTag((Object) null);
		setRootTag(view);
		synchronized (this) {
			// Overwrites the -1 set above with bit 4 alone. On the first executeBindings this
			// enables both branches: 4 & 7 is nonzero, so the texts are filled, and 4 & 4 attaches
			// the watchers.
			this.mDirtyFlags = 4;
		}
		requestRebind();
	}

	/**
	 * Slot 0 is the slot executeBindings gives to addressView, so only that slot can mark bit 1,
	 * and field id 0 is the only id that does.
	 */
	@Override
	public boolean onFieldChange(int index, int fieldId, Object object) {
		if (index != 0) {
			return false;
		}
		return onChangeLiveDataAddressView((androidx.lifecycle.MutableLiveData) object, fieldId);
	}

	private boolean onChangeLiveDataAddressView(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock, so a change that arrives during this pass sets its
		// bit again for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		AddressViewModel viewModel = this.viewModel;
		// Example: after a LiveData change the flags are 1, so 1 & 7 = 1 refreshes all eight
		// texts, while 1 & 4 = 0 leaves the watchers alone.
		long addressFlags = dirtyFlags & 7;
		String part1 = null;
		String alias = null;
		String city = null;
		String part2 = null;
		String firstname = null;
		String lastname = null;
		String gsm = null;
		String postcode = null;
		if (addressFlags != 0) {
			// With no view model or no LiveData, every string stays null and the inputs are set
			// from those nulls.
			androidx.lifecycle.LiveData addressView = viewModel != null ? viewModel.addressView : null;
			bindLiveData(0, addressView);
			Address address = addressView != null ? (Address) addressView.getValue() : null;
			if (address != null) {
				alias = address.getAlias();
				postcode = address.getPostcode();
				part1 = address.getPart1();
				gsm = address.getGsm();
				city = address.getCity();
				lastname = address.getLastname();
				part2 = address.getPart2();
				firstname = address.getFirstname();
			}
		}
		if (addressFlags != 0) {
			BindingAdapters.setText(this.part1Input, part1);
			BindingAdapters.setText(this.aliasInput, alias);
			BindingAdapters.setText(this.cityInput, city);
			BindingAdapters.setText(this.part2Input, part2);
			BindingAdapters.setText(this.firstnameInput, firstname);
			BindingAdapters.setText(this.lastnameInput, lastname);
			BindingAdapters.setText(this.gsmInput, gsm);
			BindingAdapters.setText(this.postcodeInput, postcode);
		}
		if ((dirtyFlags & 4) != 0) {
			BindingAdapters.bindTextWatcher(this.part1Input, this.part1Listener);
			BindingAdapters.bindTextWatcher(this.aliasInput, this.aliasListener);
			BindingAdapters.bindTextWatcher(this.cityInput, this.cityListener);
			BindingAdapters.bindTextWatcher(this.part2Input, this.part2Listener);
			BindingAdapters.bindTextWatcher(this.firstnameInput, this.firstnameListener);
			BindingAdapters.bindTextWatcher(this.lastnameInput, this.lastnameListener);
			BindingAdapters.bindTextWatcher(this.gsmInput, this.gsmListener);
			BindingAdapters.bindTextWatcher(this.postcodeInput, this.postcodeListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	static {
		sViewIds.put(2131361975, 9);
		sViewIds.put(2131362855, 10);
		sViewIds.put(2131361988, 11);
		sViewIds.put(2131362835, 12);
		sViewIds.put(2131362375, 13);
		sViewIds.put(2131361960, 14);
		sViewIds.put(2131362283, 15);
		sViewIds.put(2131362399, 16);
		sViewIds.put(2131361950, 17);
		sViewIds.put(2131361954, 18);
		sViewIds.put(2131362611, 19);
		sViewIds.put(2131362111, 20);
		sViewIds.put(2131362153, 21);
		sViewIds.put(2131362600, 22);
		sViewIds.put(2131362068, 23);
		sViewIds.put(2131362412, 24);
		sViewIds.put(2131362741, 25);
		sViewIds.put(2131362633, 26);
	}
}
