package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.main.SessionViewModel;
import com.zalritia.app.model.LoginStatus;
import com.zalritia.app.model.api.auth.LogoutRequest;

public final class InitialViewModel extends SessionViewModel {

    public static final int initialIndex = 0;

    /**
     * Both start with no value. Nothing in this class sets them.
     */
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData loaded = new MutableLiveData();

    public InitialViewModel(Context appContext) {
        super(appContext);
    }

    /** Logs in with the entered email (trimmed) and password; nothing is sent while either is unset. */
    public void login() {
        Object email = loading.getValue();
        Object password = loaded.getValue();
        if (email != null && password != null) {
            new LoginAction(this, 1).invoke(email.toString().trim(), password);
        }
    }

    /** Revokes the refresh token on the server and forgets the session here. */
    public void logout() {
        String refreshToken = preferences.getRefreshToken();
        preferences.clearPreference();
        setLoginStatus(LoginStatus.NOT_AUTHENTICATED, false);
        if (refreshToken != null) {
            getApiRepository().logout(new LogoutRequest(refreshToken), (message, error) -> kotlin.Unit.INSTANCE);
        }
    }
}
