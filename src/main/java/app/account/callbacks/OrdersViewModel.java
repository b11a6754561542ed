/*
 * When an auth token exists, construction loads the customer's orders. An OrdersRequest goes to
 * the API repository with a UiCallback of kind 8, whose LiveDataSetter of kind 3 writes the list
 * into orders.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.lambda.UiCallback;
import app.main.LiveDataSetter;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.orders.Order;
import com.zalritia.app.model.api.orders.OrdersRequest;

import java.util.List;

public final class OrdersViewModel extends SessionViewModel {

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag11);
    }

    public final MutableLiveData<List<Order>> orders;

    public OrdersViewModel(final Context appContext) {
        super(appContext);
        final MutableLiveData orders = new MutableLiveData();
        LiveDataSetter ordersSetter = new LiveDataSetter(3, orders);
        UiCallback ordersCallback;
        String supplier = getAuthToken();
        // With no token no request is sent, and orders keeps a null value.
        if (supplier != null) {
            OrdersRequest ap = new OrdersRequest(supplier);
            ordersCallback = new UiCallback(this, 8, ordersSetter);
            apiRepository.getOrders(ap, ordersCallback);
        }
        this.orders = orders;
    }

}
