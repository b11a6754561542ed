/*
 * Keeps the registration form and a CmsViewModel in two-way sync. The constructor collects the
 * root, the seven tagged views and 23 views found by id into one array, hands them to the base
 * class and requests a first rebind with only the initial-pass bit set. onFieldChange turns a
 * LiveData change into that field's dirty bit. executeBindings takes the mask, registers and reads
 * each flagged LiveData, and writes into a view only when the value differs. On the first pass it
 * also attaches the listeners that copy user edits back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;
import app.account.callbacks.CmsViewModel;
import app.custom.util.BindingAdapters;

/**
 * Data binding of the registration form (fragment_new_account). The seven bound views are tagged
 * binding_1..binding_7 (gender, first name, last name, email, password, newsletter, terms); each
 * shows its CmsViewModel value and writes the user's edits back. Dirty bits: 0x1..0x40 the seven
 * fields in that order, 0x80 the initial pass (read everything, attach the listeners).
 */
public final class FragmentNewAccountBinding extends AbstractFormBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 7 hold the root and the
     * seven tagged views, so the numbering here starts at 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeButton, 8);
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.subtitleView, 10);
        sViewsWithIds.put(R.id.nameLayout, 11);
        sViewsWithIds.put(R.id.nameInput, 12);
        sViewsWithIds.put(R.id.emailLayout, 13);
        sViewsWithIds.put(R.id.passwordLayout, 14);
        sViewsWithIds.put(R.id.countryLayout, 15);
        sViewsWithIds.put(R.id.phoneLayout, 16);
        sViewsWithIds.put(R.id.iconOne, 17);
        sViewsWithIds.put(R.id.iconTwo, 18);
        sViewsWithIds.put(R.id.iconThree, 19);
        sViewsWithIds.put(R.id.iconFour, 20);
        sViewsWithIds.put(R.id.iconFive, 21);
        sViewsWithIds.put(R.id.iconSix, 22);
        sViewsWithIds.put(R.id.helperView, 23);
        sViewsWithIds.put(R.id.captionView, 24);
        sViewsWithIds.put(R.id.errorView, 25);
        sViewsWithIds.put(R.id.footerView, 26);
        sViewsWithIds.put(R.id.statusView, 27);
        sViewsWithIds.put(R.id.formContainer, 28);
        sViewsWithIds.put(R.id.submitButton, 29);
        sViewsWithIds.put(R.id.progressBar, 30);
    }

    // listeners: each copies one view's value into the view model
    public final TextFieldChangeListener emailListener = new TextFieldChangeListener(this, 0);
    public final TextFieldChangeListener genderListener = new TextFieldChangeListener(this, 1);
    public final CheckedChangeListener passwordListener = new CheckedChangeListener(this, 0);
    public final CheckedChangeListener newsletterListener = new CheckedChangeListener(this, 1);
    /**
     * Runs on each text change of addressInput; while no view model is bound, the edit is dropped
     * rather than kept for later.
     */
    public final q1.d_2 firstNameListener = () -> {
        if (viewModel != null) viewModel.getFirstName().setValue(BindingAdapters.getText(addressInput));
    };
    public final q1.d_2 lastNameListener = () -> {
        if (viewModel != null) viewModel.getLastName().setValue(BindingAdapters.getText(noteInput));
    };
    /**
     * Reads the checkbox itself rather than a change argument, so it stores whatever state the box
     * shows at that moment.
     */
    public final q1.d_2 termsListener = () -> {
        if (viewModel != null) viewModel.getTermsAccepted().setValue(termsCheckBox.isChecked());
    };

    /**
     * Pending work as a bit mask, and every access below holds this object's lock. The constructor
     * replaces the initial -1 with 0x80 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewAccountBinding(View root) {
        // 31 slots: the root, the seven tagged views and the 23 views found by id at slots 8 to
        // 30.
        this(root, mapBindings(root, 31, sViewsWithIds));
    }

    private FragmentNewAccountBinding(View root, Object[] bindings) {
        // These indexes must match the base constructor's parameter order. A wrong index puts a
        // view of another type here and fails its cast at once.
        super(root,
                (ImageButton) bindings[8],
                (TextInputLayout) bindings[11],
                (Button) bindings[29],
                (TextInputLayout) bindings[13],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[14],
                (RadioGroup) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[26],
                (TextView) bindings[25],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextInputLayout) bindings[15],
                (ConstraintLayout) bindings[28],
                (CheckBox) bindings[6],
                (TextInputLayout) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[19],
                (ImageView) bindings[20],
                (ImageView) bindings[21],
                (ImageView) bindings[22],
                (TextView) bindings[27],
                (ProgressBar) bindings[30],
                (CheckBox) bindings[7]);
        // The binding tags served only the lookup in mapBindings; clearing them frees each view's
        // tag slot.
        genderGroup.setTag(null);
        addressInput.setTag(null);
        noteInput.setTag(null);
        emailInput.setTag(null);
        phoneInput.setTag(null);
        rememberCheckBox.setTag(null);
        termsCheckBox.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the initial-pass bit is set. Because every mask in executeBindings includes
            // 0x80, the first pass reads all seven fields and attaches the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Fields 0..6 are the seven LiveData read in executeBindings.
        if (localFieldId < 0 || localFieldId > 6 || fieldId != 0) {
            // Any field outside 0 to 6, or any fieldId other than 0, is not tracked here, so false
            // reports that nothing was marked.
            return false;
        }
        synchronized (this) {
            // For example, a change on local field 3, the password, sets 0x08, so the next pass
            // rewrites only phoneInput.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial-pass bit.
            return mDirtyFlags != 0L;
        }
    }

    private Object read(int localFieldId, MutableLiveData<?> liveData) {
        // Registers the LiveData under the same id that onFieldChange checks, then reads it; a
        // null LiveData, meaning no view model, reads as null.
        updateRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask in one locked step, so a change during this pass sets a new
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once. With no view model every field reads null: texts are cleared, the gender
        // group stays as it is, and both boxes are unchecked.
        CmsViewModel vm = this.viewModel;
        // Each mask is the field's own bit or the initial pass. A mask of 0x80 runs every block,
        // while 0x02 runs only the last-name block.
        if ((dirtyFlags & 0x81L) != 0) {
            Object value = read(0, vm != null ? vm.getFirstName() : null);
            // setText skips an equal value, so a value that came from this view's own edit does
            // not rewrite the view and move its cursor.
            BindingAdapters.setText(addressInput, (String) value);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            Object value = read(1, vm != null ? vm.getLastName() : null);
            BindingAdapters.setText(noteInput, (String) value);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            Object value = read(2, vm != null ? vm.getEmail() : null);
            BindingAdapters.setText(emailInput, (String) value);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            Object value = read(3, vm != null ? vm.getPassword() : null);
            BindingAdapters.setText(phoneInput, (String) value);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            Integer value = (Integer) read(4, vm != null ? vm.getSalutation() : null);
            // Leaves the group alone when it already shows the value, so its listener does not fire.
            if (value != null && value != genderGroup.getCheckedRadioButtonId()) {
                // The value is used as the id of the radio button to check; a null value leaves
                // the current choice as it is.
                genderGroup.check(value);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            Boolean value = (Boolean) read(5, vm != null ? vm.getConsent() : null);
            // A null value counts as unchecked.
            boolean checked = value != null && value;
            // Sets the box only on a real change, so its checked-change listener does not fire and
            // write the same value back.
            if (rememberCheckBox.isChecked() != checked) rememberCheckBox.setChecked(checked);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            Boolean value = (Boolean) read(6, vm != null ? vm.getTermsAccepted() : null);
            boolean checked = value != null && value;
            if (termsCheckBox.isChecked() != checked) termsCheckBox.setChecked(checked);
        }
        // First pass: attach the listeners that write the edits back.
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached after the values above are set, so filling the views on the first pass does
            // not echo back into the view model. They are attached only once, because
            // addTextChangedListener adds another watcher on each call instead of replacing the
            // old one.
            BindingAdapters.setListener(addressInput, firstNameListener);
            BindingAdapters.setListener(noteInput, lastNameListener);
            BindingAdapters.setListener(emailInput, emailListener);
            // phoneInput's edits go to passwordListener, which matches the 0x08 block that fills
            // this view from getPassword.
            BindingAdapters.setListener(phoneInput, passwordListener);
            // These setters replace any earlier listener; the listeners reach the group and the
            // boxes through the r1.c_2 and r1.a_2 wrappers.
            genderGroup.setOnCheckedChangeListener(new r1.c_2(genderListener));
            rememberCheckBox.setOnCheckedChangeListener(new r1.a_2(newsletterListener));
            termsCheckBox.setOnCheckedChangeListener(new r1.a_2(termsListener));
        }
    }
}
