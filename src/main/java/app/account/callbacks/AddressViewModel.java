/*
 * Backs an address form. address and addressView share one LiveData, seeded with the given address
 * or, when that is null, with Address(-1). Construction also starts a countries request whose
 * answer goes through a LambdaDispatcher of kind 13.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.lambda.LambdaDispatcher;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.customer.Address;

public final class AddressViewModel extends SessionViewModel {

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag5);
    }


    public final MutableLiveData countries;
    public final MutableLiveData countriesView;
    public final MutableLiveData<Address> address;
    public final MutableLiveData<Address> addressView;

    public AddressViewModel(final Context appContext, final Address address) {
        super(appContext);
        Address state;
        // A null argument is replaced by Address(-1), so observers never start with a null
        // address.
        if (address == null) {
            Address stub = new Address(-1);
            state = stub;
        } else {
            state = address;
        }
        final MutableLiveData addressView = new MutableLiveData(state);
        this.address = addressView;
        this.addressView = addressView;
        final MutableLiveData countriesView = new MutableLiveData();
        LambdaDispatcher countriesCallback = new LambdaDispatcher(13, this);
        apiRepository.getCountries(countriesCallback);
        this.countries = countriesView;
        // This reads the countries field just assigned, so countries and countriesView are the
        // same LiveData.
        this.countriesView = countries;
    }
}
