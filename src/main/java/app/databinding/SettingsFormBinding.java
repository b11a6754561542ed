/*
 * Binds a two-field form to an InitialViewModel: viewModel.loading drives emailInput,
 * viewModel.loaded drives nameInput, and text watchers are installed on both once. LiveData
 * changes arrive through onFieldChange, which only sets dirty bits. executeBindings later takes
 * and clears those bits under the lock and refreshes only the inputs whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.R;
import app.account.callbacks.InitialViewModel;
import app.adapters.BindingAdapters;
import app.binding.BindingHelper;
import app.listeners.BindingCallback;
import app.util.DataHolder;

public final class SettingsFormBinding extends AddressFormBindingBase {

    /**
     * Maps layout ids to their slots in the array that mapBindings fills; slots 0 to 2 are not
     * listed here and are read directly in the constructor.
     */
    public static final SparseIntArray sIdsToIndex = new SparseIntArray();

    static {
        sIdsToIndex.put(R.id.btnClose, 3);
        sIdsToIndex.put(R.id.name_layout, 4);
        sIdsToIndex.put(R.id.email_layout, 5);
        sIdsToIndex.put(R.id.tv_name_title, 6);
        sIdsToIndex.put(R.id.gender_group, 7);
        sIdsToIndex.put(R.id.tv_home_label, 8);
        sIdsToIndex.put(R.id.btnHome, 9);
        sIdsToIndex.put(R.id.btnSave, 10);
        sIdsToIndex.put(R.id.btnDelivery, 11);
        sIdsToIndex.put(R.id.email_input, 12);
        sIdsToIndex.put(R.id.url_input, 13);
        sIdsToIndex.put(R.id.content_layout, 14);
        sIdsToIndex.put(R.id.progress_bar, 15);
        sIdsToIndex.put(R.id.tv_message, 16);
    }

    // The two inputs under the names this binding reads: nameInput is the password field (slot 2,
    // InitialViewModel.loaded) and emailInput the e-mail field (slot 1, InitialViewModel.loading).
    public final TextInputEditText nameInput = searchInput;
    /**
     * Both copies are taken right after the superclass constructor returns, so they hold whatever
     * it stored in searchInput and filterInput.
     */
    public final TextInputEditText emailInput = filterInput;

    // Dirty bits: 0x1 field 0, 0x2 field 1, 0x8 initial bind.
    public long mDirtyFlags = -1;

    public SettingsFormBinding(View root) {
        this(root, BindingHelper.mapBindings(root, 17, sIdsToIndex));
    }

    private SettingsFormBinding(View root, Object[] bindings) {
        super(root,
                (ImageButton) bindings[5],
                (Button) bindings[13],
                (Button) bindings[10],
                (Button) bindings[9],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (ConstraintLayout) bindings[14],
                (TextView) bindings[16],
                (ProgressBar) bindings[15]);
        nameInput.setTag(null);
        emailInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        bindRoot(root);
        // Overwrites the -1 set by the field initializer, leaving only the initial-bind bit, so
        // the first executeBindings takes every branch and installs the watchers.
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the loading LiveData and field 1 the loaded one, matching the ids
        // passed to updateRegistration; each sets its own bit only for fieldId 0 and returns true
        // only when a bit was set.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelEmailGet = null;
        MutableLiveData viewModelEmail = null;
        String viewModelNameGet = null;
        MutableLiveData viewModelName = null;
        // Takes and clears the bits in one locked step, so a change that arrives during the rest
        // of this method sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InitialViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0x1, 0x4 and 0x8: on the first pass (0x8) both branches run; later,
            // a loading change (0x1) only reaches this branch, while a loaded change (0x2) only
            // reaches the 0xe branch below.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelEmail = viewModel != null ? viewModel.loading : null;
                updateRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = (String) viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                viewModelName = viewModel != null ? viewModel.loaded : null;
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = (String) viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(nameInput, viewModelNameGet);
        }
        // Watchers are attached only on the initial-bind pass; nameInputLister and
        // emailInputLister are already set by then because field initializers run before the
        // constructor body.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setTextWatcher(nameInput, nameInputLister);
            BindingAdapters.setTextWatcher(emailInput, emailInputLister);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(emailInput, viewModelEmailGet);
        }
    }
    public final DataHolder nameInputLister = new DataHolder(25, this);
    public final BindingCallback emailInputLister = new BindingCallback(22, this);
}
