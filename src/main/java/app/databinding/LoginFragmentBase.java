/*
 * Declares the account screen's views for a data-binding subclass. The constructor passes the root
 * view and 2 to h_2 and stores fourteen child views in final fields. The static inflate builds the
 * account layout and returns it as a LoginFragmentBinding, so callers hold the abstract type while
 * that subclass supplies setViewModel. getViewModel returns mPresenter, and most stored views have
 * a getter under the name the account screen uses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import q1.h_2;
import app.account.callbacks.AccountViewModel;

public abstract class LoginFragmentBase extends h_2 {
    public static final int INITIAL_POSITION = 0;
    /**
     * Not final and not set in this class, so getViewModel returns null until something assigns
     * it.
     */
    public AccountViewModel mPresenter;
    public final MaterialButton mMainButton;
    public final Button mFirstButton, mSecondButton, mThirdButton;
    public final ScrollView mScrollView;
    public final LoginButton mFacebookButton;
    public final TextInputEditText mEmailInput, mPasswordInput;
    public final ConstraintLayout mFormLayout;
    public final TextView mStatusText;
    public final RecyclerView mFirstList;
    public final SignInButton mGoogleButton;
    public final ProgressBar mProgressBar;
    public final RecyclerView mSecondList;

    /**
     * Fourteen positional arguments follow the root, including runs of three Buttons, two
     * TextInputEditTexts and two RecyclerViews. Swapping two arguments of the same type compiles
     * and changes what the getters below return.
     */
    public LoginFragmentBase(
            final View view,
            final MaterialButton mMainButton,
            final Button mFirstButton,
            final Button mSecondButton,
            final Button mThirdButton,
            final ScrollView mScrollView,
            final LoginButton mFacebookButton,
            final TextInputEditText mEmailInput,
            final TextInputEditText mPasswordInput,
            final ConstraintLayout mFormLayout,
            final TextView mStatusText,
            final RecyclerView mFirstList,
            final SignInButton mGoogleButton,
            final ProgressBar mProgressBar,
            final RecyclerView mSecondList
    ) {
        super(view, 2);
        this.mMainButton = mMainButton;
        this.mFirstButton = mFirstButton;
        this.mSecondButton = mSecondButton;
        this.mThirdButton = mThirdButton;
        this.mScrollView = mScrollView;
        this.mFacebookButton = mFacebookButton;
        this.mEmailInput = mEmailInput;
        this.mPasswordInput = mPasswordInput;
        this.mFormLayout = mFormLayout;
        this.mStatusText = mStatusText;
        this.mFirstList = mFirstList;
        this.mGoogleButton = mGoogleButton;
        this.mProgressBar = mProgressBar;
        this.mSecondList = mSecondList;
    }

    public static LoginFragmentBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The declared return type is the abstract base, so calls to setViewModel on the result
        // run LoginFragmentBinding's implementation.
        return new LoginFragmentBinding(inflater.inflate(com.zalritia.app.R.layout.fragment_account, parent, attach));
    }

    public abstract void setViewModel(AccountViewModel viewModel);

    public AccountViewModel getViewModel() { return mPresenter; }

    // The names the account screen and its handlers use.
    public Button getResetPwdButton() { return mFirstButton; }
    public Button getClearEmailButton() { return mSecondButton; }
    public Button getClearPasswordButton() { return mThirdButton; }
    public SignInButton getSignInButton() { return mGoogleButton; }
    public MaterialButton getCreateAccountButton() { return mMainButton; }
    public LoginButton getLoginButton() { return mFacebookButton; }
    public ProgressBar getSpinner() { return mProgressBar; }
    public ConstraintLayout getLoader() { return mFormLayout; }
    public ScrollView getConnectionLayout() { return mScrollView; }
    public RecyclerView getMainRecyclerView() { return mFirstList; }
    /**
     * mEmailInput, mPasswordInput and mStatusText are the only stored views with no getter; code
     * reaches them through the public fields.
     */
    public RecyclerView getUnauthRecyclerView() { return mSecondList; }
}
