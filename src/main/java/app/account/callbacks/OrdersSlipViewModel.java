/*
 * When an auth token exists, construction loads the customer's order slips. An OrdersSlipRequest
 * goes to the API repository with a UiCallback of kind 11, whose LiveDataSetter of kind 5 writes
 * the list into ordersSlip.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.lambda.UiCallback;
import app.main.LiveDataSetter;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.orders.OrderSlip;
import com.zalritia.app.model.api.orders.OrdersSlipRequest;

import java.util.List;

public final class OrdersSlipViewModel extends SessionViewModel {

    public final MutableLiveData<List<OrderSlip>> ordersSlip;

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag19);
    }

    public OrdersSlipViewModel(final Context appContext) {
        super(appContext);
        final MutableLiveData orders = new MutableLiveData();
        LiveDataSetter ordersSetter = new LiveDataSetter(5, orders);
        UiCallback ordersCallback;
        String supplier = getAuthToken();
        // With no token no request is sent, and ordersSlip keeps a null value.
        if (supplier != null) {
            OrdersSlipRequest ap = new OrdersSlipRequest(supplier);
            ordersCallback = new UiCallback(this, 11, ordersSetter);
            apiRepository.getOrdersSlip(ap, ordersCallback);
        }
        ordersSlip = orders;
    }

}
