/*
 * Holds a single String LiveData for a content screen. It stays empty until a caller sets it, and
 * a tag is registered with LogSetup when the class loads.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.main.SessionViewModel;
import app.singleton.LogSetup;

public final class ContentViewModel extends SessionViewModel {

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag16);
    }

    public final MutableLiveData<String> content = new MutableLiveData<>();

    public ContentViewModel(Context appContext) {
        super(appContext);
    }

}
