/*
 * Requests the manufacturer list once, in the constructor, and exposes it as LiveData. The
 * ResponseCallback gets this view model and a setter that writes into the same object later
 * assigned to manufacturers.
 */
package app.manufacturers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.main.LiveDataSetter;
import app.main.ResponseCallback;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.manufacturers.Manufacturer;
import com.zalritia.app.model.api.manufacturers.ManufacturersRequest;

import java.util.List;

public final class ManufacturersViewModel extends SessionViewModel {
    public final MutableLiveData<List<Manufacturer>> manufacturers;

    static {
        LogSetup.lazy(FragmentNameSupplier.FRAGMENT_TAG_H);
    }

    public ManufacturersViewModel(Context context) {
        super(context);

        final MutableLiveData data = new MutableLiveData();

        final LiveDataSetter setter = new LiveDataSetter(17, data);

        apiRepository.getManufacturers(
                new ManufacturersRequest(),
                new ResponseCallback(this, setter, 2)
        );

        // The setter already holds data, so a response written before this assignment still lands
        // in the object manufacturers refers to.
        this.manufacturers = data;
    }
}
