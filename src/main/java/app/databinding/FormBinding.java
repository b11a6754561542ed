/*
 * Binds eight MutableLiveData fields of a ProfileViewModel to text inputs, a radio group and a
 * checkbox, and attaches input listeners on the first pass. Each field has a bit in dirtyFlags,
 * from 0x1 to 0x80, which A sets through the onChange methods; the constructor sets 0x200 for the
 * first pass. v() takes and clears the flags under the lock, reads only the flagged LiveData and
 * writes only the matching views. w() reports whether any flag is still pending.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.account.callbacks.ProfileViewModel;
import app.util.DataHolder;

public final class FormBinding extends FormBindingBase {

    /**
     * Listener objects are created once in the constructor and attached during the first pass of
     * v(). Each listener class is built twice, once with 0 and once with 1 as its second argument.
     */
    public final FormTextListener firstTextWatcher;
    public final FormSelectionListener secondTextWatcher;
    public final FormToggleListener thirdTextWatcher;
    public final DataHolder fourthTextWatcher;
    public final FormTextListener fifthTextWatcher;
    public final FormSelectionListener radioCheckListener;
    public final FormToggleListener checkBoxListener;
    /**
     * Pending-update bits. Bit 1 << n stands for LiveData field n as numbered in A, and every
     * field mask in v() also includes 0x100 and 0x200. Reads and writes in this class take this
     * object's lock.
     */
    public long dirtyFlags;

    /**
     * The 41 and VIEW_INDEX_MAP are passed to q1.h_2.z. The private constructor reads the returned
     * array at fixed indices from 0 to 40, so the map and those casts must change together.
     */
    public FormBinding(View root) {
        this(root, q1.h_2.z(root, 41, VIEW_INDEX_MAP));
    }

    /**
     * Casts fixed slots of the bindings array to the view types the base constructor expects, and
     * a slot holding another view type throws ClassCastException. The argument order follows the
     * base constructor's parameters, not the slot numbers.
     */
    private FormBinding(View root, Object[] bindings) {
        super(root,
                (ImageButton) bindings[11],
                (TextInputLayout) bindings[16],
                (Button) bindings[37],
                (TextInputLayout) bindings[17],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[14],
                (RadioGroup) bindings[1],
                (TextView) bindings[30],
                (TextView) bindings[34],
                (TextView) bindings[31],
                (TextView) bindings[35],
                (TextView) bindings[32],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[20],
                (CheckBox) bindings[6],
                (TextInputLayout) bindings[19],
                (ImageView) bindings[23],
                (ImageView) bindings[24],
                (ImageView) bindings[25],
                (ImageView) bindings[26],
                (ImageView) bindings[27],
                (ImageView) bindings[28],
                (ProgressBar) bindings[39]);

        // The listeners must exist before the first pass of v() runs, because that pass attaches
        // them to the inputs.
        firstTextWatcher = new FormTextListener(this, 0);
        secondTextWatcher = new FormSelectionListener(this, 0);
        thirdTextWatcher = new FormToggleListener(this, 0);
        fourthTextWatcher = new DataHolder(24, this);
        fifthTextWatcher = new FormTextListener(this, 1);
        radioCheckListener = new FormSelectionListener(this, 1);
        checkBoxListener = new FormToggleListener(this, 1);

        dirtyFlags = -1L;

        inputEmail.setTag(null);

        inputPassword.setTag(null);

        inputFullName.setTag(null);

        inputConfirmPassword.setTag(null);

        inputCompanyName.setTag(null);

        inputReferralCode.setTag(null);

        radioGroupGender.setTag(null);

        // Slot 0 is the CoordinatorLayout. It is cast here only to clear its tag and is not kept
        // in a field.
        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);

        checkboxNewsletter.setTag(null);

        E(root);
        // Sets only 0x200, replacing the -1 stored above. Every field mask in v() contains 0x200,
        // so that pass reads all eight LiveData values, writes every bound view and attaches the
        // listeners.
        synchronized (this) {
            dirtyFlags = 512L;
        }
        C();
    }

    // View id -> index in the bindings array
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        // Only slots 9 to 40 appear in this map, each assigned to one id; slots 0 to 8 are not
        // listed here.
        VIEW_INDEX_MAP.put(2131361975, 9);
        VIEW_INDEX_MAP.put(2131362855, 10);
        VIEW_INDEX_MAP.put(2131361988, 11);
        VIEW_INDEX_MAP.put(2131362835, 12);
        VIEW_INDEX_MAP.put(2131362378, 13);
        VIEW_INDEX_MAP.put(2131362283, 14);
        VIEW_INDEX_MAP.put(2131362399, 15);
        VIEW_INDEX_MAP.put(2131362000, 16);
        VIEW_INDEX_MAP.put(2131362228, 17);
        VIEW_INDEX_MAP.put(2131362396, 18);
        VIEW_INDEX_MAP.put(2131362585, 19);
        VIEW_INDEX_MAP.put(2131362535, 20);
        VIEW_INDEX_MAP.put(2131362392, 21);
        VIEW_INDEX_MAP.put(2131362586, 22);
        VIEW_INDEX_MAP.put(2131362634, 23);
        VIEW_INDEX_MAP.put(2131362635, 24);
        VIEW_INDEX_MAP.put(2131362636, 25);
        VIEW_INDEX_MAP.put(2131362637, 26);
        VIEW_INDEX_MAP.put(2131362638, 27);
        VIEW_INDEX_MAP.put(2131362639, 28);
        VIEW_INDEX_MAP.put(2131362583, 29);
        VIEW_INDEX_MAP.put(2131362387, 30);
        VIEW_INDEX_MAP.put(2131362389, 31);
        VIEW_INDEX_MAP.put(2131362391, 32);
        VIEW_INDEX_MAP.put(2131362584, 33);
        VIEW_INDEX_MAP.put(2131362388, 34);
        VIEW_INDEX_MAP.put(2131362390, 35);
        VIEW_INDEX_MAP.put(2131362380, 36);
        VIEW_INDEX_MAP.put(2131362068, 37);
        VIEW_INDEX_MAP.put(2131362412, 38);
        VIEW_INDEX_MAP.put(2131362741, 39);
        VIEW_INDEX_MAP.put(2131362653, 40);
    }

    /**
     * Each onChange method accepts only variableIndex 0, sets its field's bit and returns true.
     * Any other index leaves dirtyFlags unchanged and returns false. This one sets 0x1, the bit
     * v() uses for vm.lastname.
     */
    public final boolean onChangeModelTitle(int variableIndex) {
        if (variableIndex != 0) return false;
        synchronized (this) { dirtyFlags |= 0x1L; }
        return true;
    }

    /**
     * Sets bit 0x2, which v() reads as vm.birthday.
     */
    public final boolean onChangeModelSubtitle(int variableIndex) {
        if (variableIndex != 0) return false;
        synchronized (this) { dirtyFlags |= 0x2L; }
        return true;
    }

    /**
     * Sets bit 0x4, which v() reads as vm.firstname2.
     */
    public final boolean onChangeModelDate(int variableIndex) {
        if (variableIndex != 0) return false;
        synchronized (this) { dirtyFlags |= 0x4L; }
        return true;
    }

    /**
     * Sets bit 0x8, which v() reads as vm.genderId.
     */
    public final boolean onChangeModelTime(int variableIndex) {
        if (variableIndex != 0) return false;
        synchronized (this) { dirtyFlags |= 0x8L; }
        return true;
    }

    /**
     * Sets bit 0x10, which v() reads as vm.newsletter.
     */
    public final boolean onChangeModelEnabled(int variableIndex) {
        if (variableIndex != 0) return false;
        synchronized (this) { dirtyFlags |= 0x10L; }
        return true;
    }

    /**
     * Sets bit 0x20, which v() reads as vm.email.
     */
    public final boolean onChangeModelNotes(int variableIndex) {
        if (variableIndex != 0) return false;
        synchronized (this) { dirtyFlags |= 0x20L; }
        return true;
    }

    /**
     * Sets bit 0x40, which v() reads as vm.phoneNumber.
     */
    public final boolean onChangeModelLabel(int variableIndex) {
        if (variableIndex != 0) return false;
        synchronized (this) { dirtyFlags |= 0x40L; }
        return true;
    }

    /**
     * Sets bit 0x80, which v() reads as vm.companyName.
     */
    private boolean onChangeModel(int variableIndex) {
        if (variableIndex != 0) return false;
        synchronized (this) { dirtyFlags |= 0x80L; }
        return true;
    }

    /**
     * Routes a change on field fieldIndex to the matching onChange method, and obj is not used. An
     * index outside 0 to 7 returns false without touching the flags. These field numbers match the
     * first argument v() passes to F for each LiveData.
     */
    @Override
    public final boolean A(int fieldIndex, int variableIndex, Object obj) {
        return switch (fieldIndex) {
            case 0 -> onChangeModelTitle(variableIndex);
            case 1 -> onChangeModelSubtitle(variableIndex);
            case 2 -> onChangeModelDate(variableIndex);
            case 3 -> onChangeModelTime(variableIndex);
            case 4 -> onChangeModelEnabled(variableIndex);
            case 5 -> onChangeModelNotes(variableIndex);
            case 6 -> onChangeModelLabel(variableIndex);
            case 7 -> onChangeModel(variableIndex);
            default -> false;
        };
    }

    /**
     * Copies and clears dirtyFlags inside the lock. A change flagged while the views are being
     * written therefore sets a fresh bit and is picked up by the next pass rather than lost.
     */
    @Override
    public final void v() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // These defaults are used for a flagged field whose view model, LiveData or value is null:
        // null text, gender 0 and newsletter false.
        String strDateFormat = null;
        String strBirthday = null;
        boolean newsletter = false;
        int genderSelection = 0;
        Date birthday = null;
        String companyName = null;
        String firstname = null;

        // A null viewModel makes every liveData below null, so every flagged view receives the
        // defaults above.
        ProfileViewModel vm = this.viewModel;
        String referralCode = null;
        String strEmail = null;

        // The mask 0x3ff covers bits 0 to 9, so when no bit is set, no LiveData is read.
        if ((dirty & 0x3ffL) != 0L) {

            // Each block runs when its own bit, 0x100 or 0x200 is set. For example, dirty 0x4
            // matches only 0x304, so only firstname2 is read and only inputFullName is written.
            // Dirty 0x200 matches all eight masks.
            if ((dirty & 0x301L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData = vm != null ? vm.lastname : null;
                F(0, liveData);

                strBirthday = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirty & 0x302L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData = vm != null ? vm.birthday : null;
                F(1, liveData);

                birthday = liveData != null ? (Date) liveData.getValue() : null;

                // Only a non-null Date is formatted, as two-digit day, two-digit month and
                // four-digit year in the default locale. A null birthday leaves strDateFormat
                // null.
                if (birthday != null) {
                    strDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(birthday);
                }
            }
            if ((dirty & 0x304L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData = vm != null ? vm.firstname2 : null;
                F(2, liveData);
                firstname = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirty & 0x308L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData = vm != null ? vm.genderId : null;
                F(3, liveData);
                // A null genderId becomes 0, and below a null newsletter becomes false.
                Integer i = liveData != null ? (Integer) liveData.getValue() : null;
                genderSelection = i != null ? i : 0;
            }
            if ((dirty & 0x310L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData = vm != null ? vm.newsletter : null;
                F(4, liveData);
                Boolean nl = liveData != null ? (Boolean) liveData.getValue() : null;
                newsletter = nl != null ? nl : false;
            }
            if ((dirty & 0x320L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData = vm != null ? vm.email : null;
                F(5, liveData);
                strEmail = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirty & 0x340L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData = vm != null ? vm.phoneNumber : null;
                F(6, liveData);
                referralCode = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirty & 0x380L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData = vm != null ? vm.companyName : null;
                F(7, liveData);
                companyName = liveData != null ? (String) liveData.getValue() : null;
            }
        }

        // Writes use the same masks as the reads above, so a view is written only when its value
        // was just read. The formatted birthday goes to inputEmail, then email goes to
        // inputPassword.
        if ((dirty & 0x302L) != 0L) {
            a.a_2.N(this.inputEmail, strDateFormat);
        }
        if ((dirty & 0x320L) != 0L) {
            a.a_2.N(this.inputPassword, strEmail);
        }
        // First binding pass: attach the input listeners
        if ((dirty & 0x200L) != 0L) {
            // Runs only when 0x200 is set. Later passes flagged by A alone skip this block, so the
            // listeners are not attached again for each change.
            a.a_2.O(this.inputPassword, this.firstTextWatcher);
            a.a_2.O(this.inputFullName, this.secondTextWatcher);
            a.a_2.O(this.inputConfirmPassword, this.thirdTextWatcher);
            a.a_2.O(this.inputCompanyName, this.fourthTextWatcher);
            a.a_2.O(this.inputReferralCode, this.fifthTextWatcher);
            if (this.radioCheckListener == null) {
                this.radioGroupGender.setOnCheckedChangeListener(null);
            } else {
                this.radioGroupGender.setOnCheckedChangeListener(new r1.c_2(this.radioCheckListener));
            }
            this.checkboxNewsletter.setOnCheckedChangeListener(
                    this.checkBoxListener != null ? new r1.a_2(this.checkBoxListener) : null);
        }
        // firstname2 goes to inputFullName, lastname to inputConfirmPassword, companyName to
        // inputCompanyName and phoneNumber to inputReferralCode.
        if ((dirty & 0x304L) != 0L) {
            a.a_2.N(this.inputFullName, firstname);
        }
        if ((dirty & 0x301L) != 0L) {
            a.a_2.N(this.inputConfirmPassword, strBirthday);
        }
        if ((dirty & 0x380L) != 0L) {
            a.a_2.N(this.inputCompanyName, companyName);
        }
        if ((dirty & 0x340L) != 0L) {
            a.a_2.N(this.inputReferralCode, referralCode);
        }
        // check is called only when the stored id differs from the currently checked id, so a
        // selection the group already shows is left alone.
        if ((dirty & 0x308L) != 0L) {
            int current = this.radioGroupGender.getCheckedRadioButtonId();
            if (genderSelection != current) {
                this.radioGroupGender.check(genderSelection);
            }
        }
        // In the same way, setChecked runs only when the stored value differs from the checked
        // state on screen.
        if ((dirty & 0x310L) != 0L) {
            boolean current = this.checkboxNewsletter.isChecked();
            if (current != newsletter) {
                this.checkboxNewsletter.setChecked(newsletter);
            }
        }
    }

    /**
     * Returns true while any bit is pending, and reads under the same lock v() uses to clear the
     * flags.
     */
    @Override
    public final boolean w() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
