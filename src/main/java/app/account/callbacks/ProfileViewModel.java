/*
 * Backs the profile form. At construction each field LiveData is copied once from the User
 * currently held in the inherited user LiveData, the two password fields start empty, and a
 * genders request fills genders through a UiCallback of kind 6 and a LiveDataSetter of kind 1. The
 * copies are fresh LiveData that do not observe user, so later changes to user do not reach the
 * form. refresh, load and reset all pass their callback straight to refreshToken.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.lambda.UiCallback;
import app.main.LiveDataSetter;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.auth.User;

import java.util.Date;
import java.util.Map;

public final class ProfileViewModel extends SessionViewModel {

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag1);
    }

    public final MutableLiveData<String> email;
    public final MutableLiveData<Integer> genderId;
    /**
     * This is the field that getFirstnameLiveData returns.
     */
    public final MutableLiveData<String> firstname2;
    public final MutableLiveData<String> lastname;
    public final MutableLiveData<Date> birthday;
    public final MutableLiveData<String> phoneNumber;
    public final MutableLiveData<String> companyName;
    public final MutableLiveData<Map<Integer, String>> genders;
    public final MutableLiveData<Boolean> newsletter;

    public ProfileViewModel(Context appContext) {
        super(appContext);
        User current;
        final MutableLiveData genderId = new MutableLiveData();
        // user.getValue() is read afresh before each field, and each field gets null when no user
        // is loaded.
        current = (User) user.getValue();
        genderId.setValue(current != null ? current.getGenderId() : null);
        this.genderId = genderId;
        final MutableLiveData firstname = new MutableLiveData();
        current = (User) user.getValue();
        firstname.setValue(current != null ? current.getFirstname() : null);
        firstname2 = firstname;
        final MutableLiveData lastname = new MutableLiveData();
        current = (User) user.getValue();
        lastname.setValue(current != null ? current.getLastname() : null);
        this.lastname = lastname;
        final MutableLiveData birthday = new MutableLiveData();
        current = (User) user.getValue();
        birthday.setValue(current != null ? current.getBirthday() : null);
        this.birthday = birthday;
        final MutableLiveData email = new MutableLiveData();
        current = (User) user.getValue();
        email.setValue(current != null ? current.getEmail() : null);
        this.email = email;
        // phoneNumber and companyName are not taken from the user; they start with a null value
        // and get one only when the form binds them.
        this.phoneNumber = new MutableLiveData();
        this.companyName = new MutableLiveData();
        final MutableLiveData newsletter = new MutableLiveData();
        current = (User) user.getValue();
        newsletter.setValue(current != null ? current.getNewsletter() : null);
        this.newsletter = newsletter;
        final MutableLiveData gendersView = new MutableLiveData();
        final LiveDataSetter gendersSetter = new LiveDataSetter(1, gendersView);
        UiCallback genderResponseCallback3 = new UiCallback(this, 6, gendersSetter);
        // The genders request is started last, after all form fields are seeded, and its answer
        // arrives later through the setter into gendersView.
        apiRepository.getGenders(genderResponseCallback3);
        this.genders = gendersView;
    }

    /** Reloads the user (through the token refresh); the callback gets whether it failed. */
    public final void refresh(kotlin.jvm.functions.Function1 callback) {
        // Passes the callback to refreshToken unchanged, the same as load and reset.
        refreshToken(callback);
    }

    // The profile screen's names for the form fields. The two password fields are the ones the
    // form binds as phoneNumber (current password) and companyName (new password), which the save
    // sends as oldpasswd and newpasswd.
    public final MutableLiveData<String> getFirstnameLiveData() { return firstname2; }
    /**
     * Each of these getters returns the field itself, not a copy, so the form writes straight into
     * the view model.
     */
    public final MutableLiveData<String> getLastnameLiveData() { return lastname; }
    public final MutableLiveData<Date> getBirthdateLiveData() { return birthday; }
    public final MutableLiveData<String> getEmailLiveData() { return email; }
    public final MutableLiveData<String> getCurrentPasswordLiveData() { return phoneNumber; }
    public final MutableLiveData<String> getNewPasswordLiveData() { return companyName; }
    /**
     * Returns the inherited login-status LiveData.
     */
    public final MutableLiveData<com.zalritia.app.model.LoginStatus> getStatusLiveData() { return getLoginStatus(); }

    /** What identifies the customer to the save request: the session's token. */
    public final String customerId() {
        // Returns the session's auth token, which is null when there is no session.
        return getAuthToken();
    }

    /** Loads the customer afresh (the token refresh answers with the User, posted to user). */
    public final void load(kotlin.jvm.functions.Function1 callback) {
        // Calls refreshToken exactly as refresh and reset do.
        refreshToken(callback);
    }

    /** An expired token (452): renew the session. */
    public final void reset(kotlin.jvm.functions.Function1 callback) {
        // Calls refreshToken exactly as refresh and load do.
        refreshToken(callback);
    }
}
