/*
 * Binds the login screen's two text inputs to an AccountViewModel's email and password LiveData
 * using a dirty-flag scheme. setViewModel and A set bits in mDirtyFlags, and v reads and clears
 * those bits under a lock. It then re-reads only the values whose bits are set and writes them
 * into the inputs. Listeners are attached once, on the pass that carries the initial-binding bit
 * set by the constructor, and w reports whether any bit is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.callbacks.AccountViewModel;
import app.custom.util.BindingAdapters;
import app.session.CompositeCallback;
import app.util.DataHolder;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginFragmentBinding extends app.databinding.LoginFragmentBase  {

    /**
     * This table is passed to z in the public constructor, and its values cover slots 3 to 21 of
     * the bindings array. Slots 0 to 2 have no entry here and are read directly by position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361975, 3);
        sViewsWithIds.put(2131362855, 4);
        sViewsWithIds.put(2131362420, 5);
        sViewsWithIds.put(2131362139, 6);
        sViewsWithIds.put(2131362416, 7);
        sViewsWithIds.put(2131362881, 8);
        sViewsWithIds.put(2131362585, 9);
        sViewsWithIds.put(2131362035, 10);
        sViewsWithIds.put(2131362049, 11);
        sViewsWithIds.put(2131362724, 12);
        sViewsWithIds.put(2131361977, 13);
        sViewsWithIds.put(2131362262, 14);
        sViewsWithIds.put(2131362383, 15);
        sViewsWithIds.put(2131362377, 16);
        sViewsWithIds.put(2131362043, 17);
        sViewsWithIds.put(2131362874, 18);
        sViewsWithIds.put(2131362412, 19);
        sViewsWithIds.put(2131362741, 20);
        sViewsWithIds.put(2131362415, 21);
    }
    // listeners
    public final app.session.CompositeCallback mCallback1 = new app.session.CompositeCallback(19, this);
    /**
     * Both listener objects are created together with the binding. They are attached to the two
     * inputs only on a pass of v where bit 0x8 is set.
     */
    public final app.util.DataHolder mCallback2 = new app.util.DataHolder(23, this);
    // 0x1: presenter.email, 0x2: presenter.password, 0x4: presenter, 0x8: initial binding
    public long mDirtyFlags = -1L;

    /**
     * The 22 is one more than 21, the highest slot the private constructor reads from the bindings
     * array.
     */
    public LoginFragmentBinding(View root) {
        this(root, z(root, 22, sViewsWithIds));
    }
    private LoginFragmentBinding(View root, Object[] bindings) {
        super(root
            , (MaterialButton) bindings[13]
            , (Button) bindings[10]
            , (Button) bindings[17]
            , (Button) bindings[11]
            , (ScrollView) bindings[6]
            , (LoginButton) bindings[14]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[5]
            , (SignInButton) bindings[12]
            , (ProgressBar) bindings[20]
            , (RecyclerView) bindings[18]
        );
        this.mEmailInput.setTag(null);
        this.mPasswordInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        E(root);
        // Replaces the all-ones start value with only the initial-binding bit. The first pass of v
        // therefore reads both values, since 8 & 0xd and 8 & 0xe are nonzero, and attaches the
        // listeners.
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        C();
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        mPresenter = viewModel;
        // The lock keeps this update from racing the read-and-clear in v. Setting 0x4 makes the
        // next pass re-read both email and password, because 0x4 is part of both 0xd and 0xe.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        C();
    }

    @Override
    public final boolean A(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the first argument v passes to F: 0 goes with the email LiveData
        // and 1 with the password LiveData. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged(fieldId);
            case 1 : {
                boolean changed = false;
                // Only fieldId 0 counts as a change; other field ids leave the flags alone and
                // return false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    public final boolean onFieldZeroChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void v() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String presenterEmailGetValue = null;
        java.lang.String presenterPasswordGetValue = null;
        app.account.callbacks.AccountViewModel presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x8|0x4|0x1, so the email is re-read on the first pass, after a new
                // presenter, or after the email LiveData changes. A null presenter yields a null
                // LiveData and therefore a null value.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read presenter != null ? presenter.getEmail() : null
                        presenterEmail = ((presenter != null) ? presenter.getEmail() : null);
                    F(0, presenterEmail);
                        // read presenter.email != null ? presenter.email.getValue() : null
                        presenterEmailGetValue = ((presenterEmail != null) ? presenterEmail.getValue() : null);
                }
                // 0xe is 0x8|0x4|0x2, which applies the same rule to the password. For example, a
                // pass with only 0x1 set skips this block and leaves the password value null.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (presenter != null) {
                        // read presenter.password
                        presenterPassword = presenter.getPassword();
                    }
                    F(1, presenterPassword);

                    if (presenterPassword != null) {
                        // read presenter.password.getValue()
                        presenterPasswordGetValue = presenterPassword.getValue();
                    }
                }
        }
        // The password LiveData's value is written to mEmailInput here, while the block further
        // down writes the email value to mPasswordInput.
        if ((dirtyFlags & 0xeL) != 0) {
            app.custom.util.BindingAdapters.setText(this.mEmailInput, presenterPasswordGetValue);
        }
        // Runs only on a pass that carries the initial bit, so the listeners are set once rather
        // than on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            app.custom.util.BindingAdapters.setListener(this.mEmailInput, mCallback1);
            app.custom.util.BindingAdapters.setListener(this.mPasswordInput, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.custom.util.BindingAdapters.setText(this.mPasswordInput, presenterEmailGetValue);
        }
    }

    @Override
    public final boolean w() {
        synchronized(this) {
            // Reads the flags under the same lock v uses. Any nonzero value, including the -1
            // start value, means a pass is still pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
