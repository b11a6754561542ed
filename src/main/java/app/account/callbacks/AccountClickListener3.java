/*
 * Handles a Facebook login result for the account screen. On success it sets the fragment's view
 * model to PENDING and passes the Facebook access token to the API repository's login call, with a
 * SignInCallback of kind 3 bound to that view model. Cancel and error do nothing, so the login
 * status stays as it was.
 */
package app.account.callbacks;

import android.view.View;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.zalritia.app.model.LoginStatus;
import com.zalritia.app.model.api.auth.FacebookSignInTokenRequest;
import com.zalritia.app.ui.account.AccountFragment;

public final class AccountClickListener3 implements View.OnClickListener, FacebookCallback<LoginResult> {

    /**
     * Set only from the constructor's target, which must be an AccountFragment or the cast throws
     * ClassCastException.
     */
    private final AccountFragment fragment;

    /**
     * Passes a null target, which leaves fragment null for this instance.
     */
    public AccountClickListener3() { this(0, null); }

    /** As the Facebook login button's callback: its access token goes to the shop (token_facebook). */
    public AccountClickListener3(int kind, Object target) { fragment = (AccountFragment) target; }

    @Override
    public void onSuccess(LoginResult result) {
        AccountViewModel vm = fragment.getViewModel();
        // Status goes to PENDING before the request is made, so observers see it from the moment
        // the token is sent.
        vm.setLoginStatus(LoginStatus.PENDING, false);
        vm.getApiRepository().login(new FacebookSignInTokenRequest(result.getAccessToken().getToken()), new SignInCallback(vm, 3));
    }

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
