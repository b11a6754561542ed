/*
 * Binding for a bar of buttons that passes its views up to ButtonBarBinding and binds no data: it
 * ignores every field change, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public final class NavigationBarBinding extends ButtonBarBinding {
	/**
	 * Filled once in the static block with thirteen view ids, mapped to indices 1 through 13.
	 */
	public static final SparseIntArray buttonIds = new SparseIntArray();
	public long mDirtyFlags;

	@Override
	public boolean onFieldChange(int index, int fieldId, Object object) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Clears the flags without updating any view, so hasPendingBindings returns false after
		// each call.
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	public NavigationBarBinding(View view, ImageButton closeButton, Button firstButton, Button secondButton, Button thirdButton) {
		super(view, closeButton, firstButton, secondButton, thirdButton);
	}

	static {
		buttonIds.put(2131361975, 1);
		buttonIds.put(2131362855, 2);
		buttonIds.put(2131361988, 3);
		buttonIds.put(2131362840, 4);
		buttonIds.put(2131362817, 5);
		buttonIds.put(2131362040, 6);
		buttonIds.put(2131362711, 7);
		buttonIds.put(2131362838, 8);
		buttonIds.put(2131362038, 9);
		buttonIds.put(2131362039, 10);
		buttonIds.put(2131362712, 11);
		buttonIds.put(2131362839, 12);
		buttonIds.put(2131362816, 13);
	}
}
