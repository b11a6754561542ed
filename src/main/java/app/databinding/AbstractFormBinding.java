/*
 * Holds direct references to the views of an account form, together with the view model those
 * views are bound to, and hands the root view and a fixed count to BindingHelper. The static
 * inflate builds the concrete FragmentNewAccountBinding from the fragment_new_account layout, so
 * callers get that subclass typed as this base. The id-based getters do not use the stored fields;
 * each call searches the inflated tree from getRoot() again.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.callbacks.CmsViewModel;
import app.binding.BindingHelper;

/**
 * Every view field is final and set once by the constructor; viewModel is the only instance field
 * that can change afterwards, and the listeners read it when an event fires.
 */
public abstract class AbstractFormBinding extends BindingHelper {
  // views
  public final ImageButton closeButton;
  public final Button submitButton;
  public final TextInputEditText emailInput;
  public final TextInputEditText nameInput;
  public final TextInputEditText phoneInput;
  public final TextInputEditText addressInput;
  public final TextInputEditText noteInput;
  public final RadioGroup genderGroup;

  public final TextInputLayout nameLayout;
  public final TextInputLayout emailLayout;
  public final TextInputLayout passwordLayout;

  public final TextView captionView;
  public final TextView footerView;
  public final TextView helperView;
  public final TextView errorView;
  public final TextView subtitleView;
  public final TextView titleView;

  public final CheckBox rememberCheckBox;
  public final CheckBox termsCheckBox;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ConstraintLayout formContainer;
  public final TextInputLayout countryLayout;
  public final TextInputLayout phoneLayout;
  public final TextView statusView;
  public final ProgressBar progressBar;
  public final ImageView iconFive;
  public final ImageView iconSix;



  // variables
  public CmsViewModel viewModel;

  // values
  public static final int NO_ID_VALUE = 0;

  /**
   * Arguments are matched by position, and their order differs from the field order; several
   * neighbours share a type (six TextViews in a row, six ImageViews in a row), so swapping two
   * would still compile and silently bind the wrong view.
   */
  public AbstractFormBinding(View view, ImageButton closeButton, TextInputLayout nameLayout,
                      Button submitButton, TextInputLayout emailLayout, TextInputEditText nameInput,
                      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText noteInput,TextInputLayout passwordLayout, RadioGroup genderGroup,
                      TextView titleView, TextView subtitleView, TextView footerView, TextView errorView, TextView helperView, TextView captionView,
                      TextInputLayout countryLayout,ConstraintLayout formContainer,CheckBox rememberCheckBox, TextInputLayout phoneLayout,
                      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, TextView statusView, ProgressBar progressBar,CheckBox termsCheckBox) {
    super(view, 8);
    this.closeButton = closeButton;
    this.nameLayout = nameLayout;
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.noteInput = noteInput;
    this.passwordLayout = passwordLayout;
    this.genderGroup = genderGroup;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.captionView = captionView;
    this.helperView = helperView;
    this.errorView = errorView;
    this.rememberCheckBox = rememberCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.formContainer = formContainer;
    this.countryLayout = countryLayout;
    this.phoneLayout = phoneLayout;

    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.statusView = statusView;
    this.progressBar = progressBar;
  }

  // The registration screen (fragment_new_account): its inflate and the names it reads.
  public static AbstractFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    // The attach flag is handed straight to LayoutInflater.inflate, and the View it returns
    // becomes the binding's root.
    return new FragmentNewAccountBinding(inflater.inflate(com.zalritia.app.R.layout.fragment_new_account, parent, attach));
  }

  /**
   * Returns the same ProgressBar as the progressBar field, under another name.
   */
  public ProgressBar getSpinner() { return progressBar; }
  /**
   * The view is looked up by id on every call and not cached; findViewById returns null if the
   * inflated layout has no firstNameLayout, so callers must expect null.
   */
  public TextInputLayout getFirstNameLayout() { return getRoot().findViewById(com.zalritia.app.R.id.firstNameLayout); }
  // The password rules, each coloured by whether the password meets it.
  public TextView getLabelPwdCheckLength() { return getRoot().findViewById(com.zalritia.app.R.id.labelPwdCheck1); }
  /**
   * The ids labelPwdCheck1 to labelPwdCheck5 map in order to the length, numbers, uppercase,
   * lowercase and symbol getters; each getter repeats the tree search, so keep the result if it is
   * needed often.
   */
  public TextView getLabelPwdCheckNumbers() { return getRoot().findViewById(com.zalritia.app.R.id.labelPwdCheck2); }
  public TextView getLabelPwdCheckUppercase() { return getRoot().findViewById(com.zalritia.app.R.id.labelPwdCheck3); }
  public TextView getLabelPwdCheckLowercase() { return getRoot().findViewById(com.zalritia.app.R.id.labelPwdCheck4); }
  public TextView getLabelPwdCheckSymbol() { return getRoot().findViewById(com.zalritia.app.R.id.labelPwdCheck5); }
}
