/*
 * Holds one content list, exposed under the names contentList, contentListView and refund. Nothing
 * in this class loads it, so its value stays null until a caller sets it.
 */
package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.main.SessionViewModel;
import app.singleton.LogSetup;

public final class ContentListViewModel extends SessionViewModel {

    static {
        LogSetup.register(FragmentTagProvider.fragmentTag17);
    }

    public final MutableLiveData contentList = new MutableLiveData();

    public final MutableLiveData contentListView = contentList;
    public final MutableLiveData refund = contentList;

    public ContentListViewModel(Context appContext) {
        super(appContext);
    }

}
