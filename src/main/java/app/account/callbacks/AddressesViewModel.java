/*
 * When the session has an auth token, construction starts an addresses request. Its answer goes
 * through a UiCallback of kind 9 to a LiveDataSetter of kind 4, which writes into addressesResult.
 * addresses, addressesView and order are one separate LiveData that nothing in this class writes.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.lambda.UiCallback;
import app.main.LiveDataSetter;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.customer.AddressesRequest;

public final class AddressesViewModel extends SessionViewModel {

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag14);
    }

    public final MutableLiveData addresses = new MutableLiveData();
    public final MutableLiveData addressesView = addresses;
    public final MutableLiveData addressesResult;
    /** The loaded order (the shared dispatcher's kind 16): the same instance as addressesView, which OrderFragment reads. */
    public final MutableLiveData order = addressesView;

    public AddressesViewModel(final Context appContext) {
        super(appContext);
        // This local hides the field of the same name; it is the instance stored as
        // addressesResult.
        final MutableLiveData addresses = new MutableLiveData();
        LiveDataSetter addressesSetter = new LiveDataSetter(4, addresses);
        UiCallback addressesCallback;
        String supplier = getAuthToken();
        // With no token no request is sent, and addressesResult keeps a null value.
        if (supplier != null) {
            AddressesRequest ap = new AddressesRequest(supplier);
            addressesCallback = new UiCallback(this, 9, addressesSetter);
            apiRepository.getAddresses(ap, addressesCallback);
        }
        addressesResult = addresses;
    }

}
