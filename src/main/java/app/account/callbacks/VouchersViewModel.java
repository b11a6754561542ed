/*
 * When an auth token exists, construction loads the customer's vouchers through a UiCallback of
 * kind 13 into a LiveDataSetter of kind 8, which writes vouchers. voucherState and
 * voucherStateView are one further LiveData, typed as a Product list through voucherStateView,
 * that nothing here fills.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.lambda.UiCallback;
import app.main.LiveDataSetter;
import app.main.SessionViewModel;
import app.singleton.LogSetup;

import com.zalritia.app.model.api.customer.Voucher;
import com.zalritia.app.model.api.customer.VouchersRequest;
import com.zalritia.app.model.api.products.Product;

import java.util.List;

public final class VouchersViewModel extends SessionViewModel {

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag22);
    }


    public final MutableLiveData<List<Voucher>> vouchers;
    public final MutableLiveData voucherState;
    public final MutableLiveData<List<Product>> voucherStateView;

    public VouchersViewModel(final Context appContext) {
        super(appContext);
        final MutableLiveData vouchers = new MutableLiveData();
        LiveDataSetter vouchersSetter = new LiveDataSetter(8, vouchers);
        UiCallback vouchersCallback;
        String supplier = getAuthToken();
        // With no token no request is sent, and vouchers keeps a null value.
        if (supplier != null) {
            VouchersRequest ap = new VouchersRequest(supplier);
            vouchersCallback = new UiCallback(this, 13, vouchersSetter);
            apiRepository.getVouchers(ap, vouchersCallback);
        }
        this.vouchers = vouchers;
        voucherState = new MutableLiveData();
        voucherStateView = voucherState;
    }
}
