/*
 * Connects a text input to a view model's content LiveData through dirty-flag bits kept in
 * mDirtyFlags under the object's lock. The constructor sets bit 4, setViewModel sets bit 2, and a
 * content change reported through A sets bit 1. v takes and clears all bits at once. It pushes the
 * current content string into the input whenever any of the three bits is set, and attaches
 * mCallback only when bit 4 is set. w reports whether any bit is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import a.a_2;
import listener.BindingCallback;
import q1.h_2;
import app.account.callbacks.ContentViewModel;

public final class EditProfileBinding extends DataBindingBase {

    // View ids without binding expressions, mapped to their index in the bound views array
    public static final SparseIntArray sIdToIndex;

    static {
        sIdToIndex = new SparseIntArray();
        sIdToIndex.put(2131361975, 2);
        sIdToIndex.put(2131362855, 3);
        sIdToIndex.put(2131361988, 4);
        sIdToIndex.put(2131362841, 5);
        sIdToIndex.put(2131362827, 6);
        sIdToIndex.put(2131362228, 7);
        sIdToIndex.put(2131362057, 8);
    }

    public final BindingCallback mCallback;
    public long mDirtyFlags;

    public EditProfileBinding(final View view) {
        // The private constructor reads the returned array at indices 0, 1, 4 and 8, so it needs
        // at least nine entries; 9 is the count passed here.
        this(view, h_2.z(view, 9, sIdToIndex));
    }

    private EditProfileBinding(final View view, final Object[] objArr) {
        super(view,
                (ImageButton) objArr[4],
                (Button) objArr[8],
                (TextInputEditText) objArr[1]);

        this.mCallback = new BindingCallback(24, this);

        this.mDirtyFlags = -1L;

        this.mTextInput.setTag(null);
        CoordinatorLayout rootLayout = (CoordinatorLayout) objArr[0];

        rootLayout.setTag(null);
        this.E(view);

        synchronized (this) {
            // Bit 4 is what makes the first v pass attach mCallback; setViewModel and
            // onChangeContent set only bits 2 and 1, so later passes never attach it again.
            this.mDirtyFlags = 4L;
        }

        this.C();
    }

    // The password-recovery screen (fragment_password_recovery) inflates its binding here.
    public static EditProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return new EditProfileBinding(inflater.inflate(com.zalritia.app.R.layout.fragment_password_recovery, parent, attach));
    }

    @Override
    public void setViewModel(ContentViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        C();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void v() {
        long dirtyFlags;
        String s = null;

        synchronized (this) {
            // Copying and clearing the flags inside one lock means a change that arrives while the
            // rest of v runs sets a fresh bit and is handled on the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContentViewModel viewModel = this.mViewModel;

        // Mask 7 covers bits 1, 2 and 4 together. Example: after setViewModel only bit 2 is set,
        // and 2 & 7 = 2, so the text is refreshed; 2 & 4 = 0 below, so the callback is not
        // attached again.
        if ((dirtyFlags & 7L) != 0L) {
            final MutableLiveData content = (viewModel != null) ? viewModel.content : null;
            this.F(0, content);
            if (content != null) {
                // The LiveData value is cast to String, so a value of another type would throw
                // ClassCastException here.
                s = (String) content.getValue();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            a_2.N(this.mTextInput, s);
        }
        if ((dirtyFlags & 4L) != 0L) {
            a_2.O(this.mTextInput, this.mCallback);
        }
    }

    @Override
    public final boolean A(final int n, final int n2, final Object o) {
        // Only field index 0 is handled, and it is treated as the content LiveData; any other
        // index returns false without touching the flags.
        if (n == 0) {
            return this.onChangeContent(n2, (MutableLiveData) o);
        }
        return false;
    }

    private boolean onChangeContent(int n, final MutableLiveData content) {
        // Only change id 0 sets bit 1; the LiveData argument itself is not read.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
