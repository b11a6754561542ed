package app.account.callbacks;

import android.view.View;

import com.zalritia.app.ui.account.AccountFragment;

/**
 * Clicks have no visible effect. Reading the field only initialises AccountFragment's class if
 * that has not happened yet.
 */
public final class AccountClickListener3 implements View.OnClickListener {

    @Override
    final public void onClick(View v) {
        // only reads the fragment's static holder
        Object holder = AccountFragment.lazyHolder;
    }
}
