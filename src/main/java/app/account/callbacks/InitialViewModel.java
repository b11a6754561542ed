package app.account.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.main.SessionViewModel;

public final class InitialViewModel extends SessionViewModel {

    public static final int initialIndex = 0;

    /**
     * Both start with no value. Nothing in this class sets them.
     */
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData loaded = new MutableLiveData();

    public InitialViewModel(Context appContext) {
        super(appContext);
    }
}
