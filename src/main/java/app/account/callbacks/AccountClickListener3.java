package app.account.callbacks;

import android.view.View;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.zalritia.app.ui.account.AccountFragment;

/**
 * Clicks have no visible effect. Reading the field only initialises AccountFragment's class if
 * that has not happened yet.
 */
public final class AccountClickListener3 implements View.OnClickListener, FacebookCallback<LoginResult> {

    public AccountClickListener3() {}

    /** As the Facebook login button's callback (social sign-in, not built out yet): no effect. */
    public AccountClickListener3(int kind, Object target) {}

    @Override
    public void onSuccess(LoginResult result) {}

    @Override
    public void onCancel() {}

    @Override
    public void onError(FacebookException error) {}

    @Override
    final public void onClick(View v) {
        // only reads the fragment's static holder
        Object holder = AccountFragment.Companion.getTAG();
    }
}
