package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.regex.Pattern;

import app.main.SessionViewModel;
import com.zalritia.app.R;
import com.zalritia.app.model.LoginStatus;
import com.zalritia.app.model.datasources.PreferencesDataSource;
import com.zalritia.app.model.api.auth.LogoutRequest;

public final class InitialViewModel extends SessionViewModel {

    public static final int initialIndex = 0;

    /**
     * Both start with no value. Nothing in this class sets them.
     */
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData loaded = new MutableLiveData();

    /** The stored session (tokens), under the name the login screen reads. */
    public final PreferencesDataSource accountRepository = preferences;

    /** The server's error message, shown by the login screen as a toast. */
    public final MediatorLiveData<String> message = new MediatorLiveData<>();

    /** Helper texts under the two fields: set while the entered value cannot be sent as it is. */
    public final MediatorLiveData<String> emailHelper = new MediatorLiveData<>();
    public final MediatorLiveData<String> passwordHelper = new MediatorLiveData<>();

    private static final Pattern EMAIL = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    public InitialViewModel(Context appContext) {
        super(appContext);
        message.addSource(getError(), error -> message.setValue(error != null ? error.getMessage() : null));
        String emailText = appContext.getString(R.string.e_mail_should_be_a_valid_address);
        emailHelper.addSource(loading, email -> emailHelper.setValue(
                email == null || email.toString().isEmpty() || EMAIL.matcher(email.toString().trim()).matches() ? null : emailText));
        String passwordText = appContext.getString(R.string.password_alert_field);
        passwordHelper.addSource(loaded, password -> passwordHelper.setValue(
                password == null || password.toString().isEmpty() || password.toString().length() >= 5 ? null : passwordText));
    }

    /** A 452 (expired token) renews the session. */
    public void updateSession(Object callback) {
        refreshToken(null);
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
