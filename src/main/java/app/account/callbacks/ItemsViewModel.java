/*
 * Keeps one LiveData under the names items, invoice and itemsView. The answer to the invoice
 * request becomes its value by passing the body and the error to a LambdaDispatcher of kind 15
 * bound to this view model.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.lambda.LambdaDispatcher;
import app.main.SessionViewModel;
import com.zalritia.app.model.api.ApiError;
import app.singleton.LogSetup;

public final class ItemsViewModel extends SessionViewModel {

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag8);
    }

    public final MutableLiveData items = new MutableLiveData();
    public final MutableLiveData invoice = items;
    public final MutableLiveData itemsView;

    public ItemsViewModel(Context appContext) {
        super(appContext);
        itemsView = items;
    }


    /** The invoice request's answer: its bytes go to {@code invoice} (the shared dispatcher's kind 15). */
    public kotlin.Unit onInvoiceLoaded(Object body, ApiError error) {
        // Body and error are passed on unchanged. Returning Unit.INSTANCE lets this method serve
        // as a Kotlin (body, error) -> Unit callback.
        new LambdaDispatcher(15, this).invoke(body, error);
        return kotlin.Unit.INSTANCE;
    }
}
