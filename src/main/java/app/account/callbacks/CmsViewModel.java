/*
 * Backs the registration form with one raw LiveData per field. At construction it requests the
 * genders, through an ApiResponseCallback of kind 0 into a LiveDataSetter of kind 6, and then the
 * CMS pages, through a UiCallback of kind 12 into a LiveDataSetter of kind 7. The typed getters
 * hand the form these same instances under other names, so writing through a getter writes the
 * field. Several of them map to differently named fields: getPassword to phones, getCountry to
 * birthdays, getFormState to genders, and getGenderID and getSalutation both to salutations.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.lambda.UiCallback;
import app.main.LiveDataSetter;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.cms.PagesRequest;

public final class CmsViewModel extends SessionViewModel {

    /**
     * These fields are raw-typed, and the getters cast them unchecked, so a value of another type
     * only fails with ClassCastException when a typed reader uses it.
     */
    public final MutableLiveData salutations = new MutableLiveData();
    public final MutableLiveData firstNames = new MutableLiveData();
    public final MutableLiveData lastNames = new MutableLiveData();
    public final MutableLiveData birthdays = new MutableLiveData();
    public final MutableLiveData emails = new MutableLiveData();
    public final MutableLiveData phones = new MutableLiveData();
    public final MutableLiveData companies = new MutableLiveData();
    public final MutableLiveData newsletters = new MutableLiveData();
    /**
     * Holds whatever LiveDataSetter kind 6 writes from the genders answer.
     */
    public final MutableLiveData genders;
    /**
     * Holds whatever LiveDataSetter kind 7 writes from the pages answer.
     */
    public final MutableLiveData pages;

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag20);
    }

    public CmsViewModel(final Context appContext) {
        super(appContext);
        final MutableLiveData genders = new MutableLiveData();
        LiveDataSetter gendersSetter = new LiveDataSetter(6, genders);
        ApiResponseCallback genderCallback = new ApiResponseCallback(0, gendersSetter);
        // Both requests start from the constructor, genders first and then pages, and each writes
        // its own LiveData, so their answers may arrive in either order.
        apiRepository.getGenders(genderCallback);
        this.genders = genders;
        final MutableLiveData pagesView = new MutableLiveData();
        LiveDataSetter pagesSetter = new LiveDataSetter(7, pagesView);
        PagesRequest pr = new PagesRequest();
        UiCallback pagesCallback = new UiCallback(this, 12, pagesSetter);
        apiRepository.getPages(pr, pagesCallback);
        pages = pagesView;
    }

    // The registration screen's names for the same data (typed for its Kotlin callers).
    private final MutableLiveData<Boolean> termsAcceptedLiveData = new MutableLiveData<>();

    @SuppressWarnings("unchecked")
    public MutableLiveData<String> getFirstName() { return firstNames; }
    @SuppressWarnings("unchecked")
    public MutableLiveData<String> getLastName() { return lastNames; }
    @SuppressWarnings("unchecked")
    public MutableLiveData<String> getEmail() { return emails; }
    /** The password field of the form (the binding writes it here). */
    @SuppressWarnings("unchecked")
    public MutableLiveData<String> getPassword() { return phones; }
    /** The chosen gender's radio-button id (gender id + 3000). */
    @SuppressWarnings("unchecked")
    public MutableLiveData<Integer> getSalutation() { return salutations; }
    /**
     * Returns the same salutations instance as getSalutation, so both names see one value.
     */
    public MutableLiveData<Integer> getGenderID() { return getSalutation(); }
    /** Newsletter and partner offers. */
    @SuppressWarnings("unchecked")
    public MutableLiveData<Boolean> getConsent() { return newsletters; }
    public MutableLiveData<Boolean> getTermsAccepted() { return termsAcceptedLiveData; }
    /** The birth date picked in the form. */
    @SuppressWarnings("unchecked")
    public MutableLiveData<java.util.Date> getCountry() { return birthdays; }
    /** The genders offered (id to label). */
    @SuppressWarnings("unchecked")
    public MutableLiveData<java.util.Map<Integer, String>> getFormState() { return genders; }
    /** The CMS pages (terms, privacy). */
    @SuppressWarnings("unchecked")
    public MutableLiveData<java.util.List<com.zalritia.app.model.api.cms.Page>> getCms() { return pages; }
    /**
     * Returns the inherited login-status LiveData, and getLoadingState below returns the inherited
     * error LiveData.
     */
    public MutableLiveData<com.zalritia.app.model.LoginStatus> getErrorEvent() { return getLoginStatus(); }
    public MutableLiveData<com.zalritia.app.model.api.ApiError> getLoadingState() { return getError(); }
    /**
     * Exposes the inherited preferences data source that holds the stored session.
     */
    public com.zalritia.app.model.datasources.PreferencesDataSource getSession() { return preferences; }

    /** A 452 (expired token) renews the session. */
    public void onAccountError(Object callback) {
        // The callback argument is not used; refreshToken always receives null here.
        refreshToken(null);
    }
}
