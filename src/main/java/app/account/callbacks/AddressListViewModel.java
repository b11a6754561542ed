/*
 * Holds the customer's address list and reloads it from the API with the session's auth token,
 * routing the answer through a LambdaDispatcher of kind 14 bound to this view model.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.Defaults;
import app.lambda.LambdaDispatcher;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.customer.Address;
import com.zalritia.app.model.api.customer.AddressesRequest;

import java.util.List;

public final class AddressListViewModel extends SessionViewModel {

    static {
        // Runs once when the class is loaded, before any instance exists.
        LogSetup.register(FragmentTagProvider.fragmentTag7);
    }
    public final MutableLiveData addressList = new MutableLiveData(Defaults.EMPTY);
    /**
     * addressList, addressListView and addresses are one LiveData instance that starts at
     * Defaults.EMPTY, so a value posted through any of them is seen through all three.
     */
    public final MutableLiveData addressListView = addressList;
    public final MutableLiveData<List<Address>> addresses = addressList;

    public AddressListViewModel(final Context appContext) {
        super(appContext);
    }

    public final void reloadAddresses() {
        String supplier = getAuthToken();
        // With no auth token no request is sent and the list keeps its current value.
        if (supplier != null) {
            AddressesRequest addressesRequest = new AddressesRequest(supplier);
            LambdaDispatcher addressesCallback = new LambdaDispatcher(14, this);
            apiRepository.getAddresses(addressesRequest, addressesCallback);
        }
    }

    public final void loadAddresses() {
        reloadAddresses();
    }
}
