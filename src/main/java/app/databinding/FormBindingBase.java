/*
 * Gives the profile form's binding one reference to each of its views: buttons, text input
 * layouts, edit texts, a gender radio group, a newsletter checkbox, labels, icons and a progress
 * bar. The constructor stores each view under a descriptive field and, for the inputs, group and
 * checkbox, also under a second field name. The static inflate method builds the FormBinding
 * subclass from the profile layout. The form listeners read these fields and viewModel to copy
 * edits back.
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

import androidx.annotation.NonNull;

import app.account.callbacks.ProfileViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends q1.h_2 {
    public static final int DEFAULT_MODE = 0;

    @NonNull public final Button submitButton;
    @NonNull public final ImageButton clearButton;

    @NonNull public final TextInputLayout firstLayout;
    @NonNull public final TextInputLayout secondLayout;
    @NonNull public final TextInputLayout thirdLayout;
    @NonNull public final TextInputLayout fourthLayout;
    @NonNull public final TextInputLayout fifthLayout;
    @NonNull public final TextInputLayout codeLayout;

    @NonNull public final TextInputEditText emailInput;
    @NonNull public final TextInputEditText passwordInput;
    @NonNull public final TextInputEditText nameInput;
    @NonNull public final TextInputEditText confirmInput;
    @NonNull public final TextInputEditText phoneInput;
    @NonNull public final TextInputEditText codeInput;

    @NonNull public final RadioGroup genderGroup;
    @NonNull public final CheckBox newsletterCheckBox;

    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    @NonNull public final TextView fourthLabel;
    @NonNull public final TextView fifthLabel;

    @NonNull public final ImageView iconOne;
    @NonNull public final ImageView iconTwo;
    @NonNull public final ImageView iconThree;
    @NonNull public final ImageView iconFour;
    @NonNull public final ImageView iconFive;
    @NonNull public final ImageView iconSix;

    @NonNull public final ProgressBar progressBar;

    /**
     * This field is neither final nor set here. The listener classes read it through FormBinding
     * and skip their writes while it is null.
     */
    public ProfileViewModel viewModel;

    // The same views under the names the profile form's binding reads.
    @NonNull public final TextInputEditText inputEmail;
    /**
     * inputCompanyName holds the same instance as phoneInput, and inputReferralCode the same
     * instance as codeInput. Both names point at one view, so changing the view through either
     * name affects the other.
     */
    @NonNull public final TextInputEditText inputPassword;
    @NonNull public final TextInputEditText inputFullName;
    @NonNull public final TextInputEditText inputConfirmPassword;
    @NonNull public final TextInputEditText inputCompanyName;
    @NonNull public final TextInputEditText inputReferralCode;
    @NonNull public final RadioGroup radioGroupGender;
    @NonNull public final CheckBox checkboxNewsletter;

    /**
     * The parameter order does not follow the field groups. button1 becomes clearButton and
     * button2 becomes submitButton, and the six layouts land in firstLayout, secondLayout,
     * codeLayout, thirdLayout, fourthLayout and fifthLayout in that order. Callers must keep this
     * exact order, because many parameters share a type and a swap would still compile.
     */
    public FormBindingBase(View root,
                              ImageButton button1,
                              TextInputLayout layout1,
                              Button button2,
                              TextInputLayout layout2,
                              TextInputEditText editText1,
                              TextInputEditText editText2,
                              TextInputEditText editText3,
                              TextInputEditText editText4,
                              TextInputEditText editText5,
                              TextInputEditText editText6,
                              TextInputLayout layout3,
                              RadioGroup radioGroup,
                              TextView textView1,
                              TextView textView2,
                              TextView textView3,
                              TextView textView4,
                              TextView textView5,
                              TextInputLayout layout4,
                              TextInputLayout layout5,
                              CheckBox checkBox,
                              TextInputLayout layout6,
                              ImageView imageView1,
                              ImageView imageView2,
                              ImageView imageView3,
                              ImageView imageView4,
                              ImageView imageView5,
                              ImageView imageView6,
                              ProgressBar progressBar) {
        super(root, 8);

        this.clearButton = button1;
        this.firstLayout = layout1;
        this.submitButton = button2;
        this.secondLayout = layout2;
        this.emailInput = editText1;
        this.passwordInput = editText2;
        this.nameInput = editText3;
        this.confirmInput = editText4;
        this.phoneInput = editText5;
        this.codeInput = editText6;
        this.codeLayout = layout3;
        this.genderGroup = radioGroup;
        this.firstLabel = textView1;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        this.fifthLabel = textView5;
        this.thirdLayout = layout4;
        this.fourthLayout = layout5;
        this.newsletterCheckBox = checkBox;
        this.fifthLayout = layout6;
        this.iconOne = imageView1;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.iconFive = imageView5;
        this.iconSix = imageView6;
        this.progressBar = progressBar;
        // The second set of names is filled from the same arguments as the first, so each pair
        // refers to one view; for example, editText1 becomes both emailInput and inputEmail.
        this.inputEmail = editText1;
        this.inputPassword = editText2;
        this.inputFullName = editText3;
        this.inputConfirmPassword = editText4;
        this.inputCompanyName = editText5;
        this.inputReferralCode = editText6;
        this.radioGroupGender = radioGroup;
        this.checkboxNewsletter = checkBox;
    }

    // The profile screen (fragment_account_edition) inflates its binding through this base.
    public static FormBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // Inflates the profile layout under parent and wraps whatever LayoutInflater returns in a
        // FormBinding. That is the inflated root when attach is false, and parent itself when
        // attach is true.
        return new FormBinding(inflater.inflate(com.zalritia.app.R.layout.fragment_account_edition, parent, attach));
    }
}
