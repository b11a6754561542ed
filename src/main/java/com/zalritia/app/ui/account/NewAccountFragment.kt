/*
 * Runs the account-creation screen. It binds a form to a CmsViewModel, turns annotated parts of
 * the legal text into tappable terms and privacy links, and validates the fields as their LiveData
 * values change. setupLegalText and observeViewModel override BaseBindingFragment. The observers
 * they register route each value change to a NewAccountCallback with its own index. validateForm
 * walks the fields in a fixed order and writes an error into each layout it checks, while
 * validatePassword also recolours six check labels and six strength icons. clearObservers must
 * remove every LiveData observer that observeViewModel adds.
 */
package com.zalritia.app.ui.account

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.main.BaseBindingFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import compat.ColorResolver
import app.databinding.AbstractFormBinding
import app.databinding.FragmentNewAccountBinding
import app.lifecycle.ObserverAdapter
import app.account.callbacks.AccountClickListener
import app.account.callbacks.CmsViewModel
import app.account.callbacks.FormField
import app.account.callbacks.LinkSpan
import app.account.callbacks.NewAccountCallback
import app.account.callbacks.NewAccountLinkClick
import java.util.regex.Pattern

class NewAccountFragment : BaseBindingFragment<AbstractFormBinding>() {

    /**
     * The factory comes from invoking NewAccountLinkClick with index 2 and casting the result.
     * That call must return a ViewModelProvider.Factory, or the first access to viewModel throws
     * ClassCastException. viewModels scopes the model to this fragment.
     */
    val viewModel: CmsViewModel by viewModels { NewAccountLinkClick(this, 2)() as ViewModelProvider.Factory }

    var isSubmitting = false

    companion object {
        /**
         * Created on first access and then shared, so every caller of instance gets the same
         * fragment object.
         */
        val instance by lazy { NewAccountFragment() }

        /** The log tag of the registration screen's callbacks. */
        val logger = lazy { NewAccountFragment::class.java.simpleName }
    }

    /**
     * Inflates without attaching to the container, because the fragment system adds the returned
     * root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractFormBinding =
        AbstractFormBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setting the lifecycle owner lets data-binding expressions in the layout follow LiveData
        // changes while the view lives. The cast below requires that the inflated binding is the
        // FragmentNewAccountBinding subclass.
        binding.lifecycleOwner = viewLifecycleOwner
        (binding as FragmentNewAccountBinding).viewModel = viewModel

        // The session token sets the starting login status: AUTHENTICATED when c_2.t accepts the
        // token, NOT_AUTHENTICATED otherwise. The status is pushed to the view model before the
        // view is returned.
        val cmsToken = viewModel.session.token
        val loginStatus =
            if (c_2.t(cmsToken)) LoginStatus.AUTHENTICATED else LoginStatus.NOT_AUTHENTICATED
        viewModel.updateLoginStatus(loginStatus, false)

        return binding.root
    }

    override fun setupLegalText() {
        a_2.v(binding.spinner, context)

        // The resource must carry markup, since getText returns a SpannedString only for styled
        // text. Each annotation tag in it becomes an Annotation span, and the span's value selects
        // the link.
        val text = getText(R.string.login_legal_text) as SpannedString

        val annotations = text.getSpans(0, text.length, Annotation::class.java)

        // SpannedString is immutable, so spans are added to a SpannableString copy. Positions read
        // from text stay valid in the copy because the characters are the same.
        val spannableStringBuilder = SpannableString(text)
        for (annotation in annotations) {
            val start = text.getSpanStart(annotation)
            val end = text.getSpanEnd(annotation)
            // Only the values "terms" and "privacy" get a link, wired to NewAccountLinkClick index
            // 0 and index 1. Any other value, or a missing context, yields null and leaves that
            // text plain.
            val span: LinkSpan? = when (annotation.value) {
                "terms" -> {
                    val onClick =
                        NewAccountLinkClick(this, 0)
                    val linkColor = context?.let { ColorResolver.getColor(it, R.color.colorPrimary) }
                    if (linkColor != null) {
                        LinkSpan(linkColor, 0, onClick)
                    } else {
                        null
                    }
                }

                "privacy" -> {
                    val onClick =
                        NewAccountLinkClick(
                            this,
                            1
                        )
                    val linkColor = context?.let { ColorResolver.getColor(it, R.color.colorPrimary) }
                    if (linkColor != null) {
                        LinkSpan(linkColor, 0, onClick)
                    } else {
                        null
                    }
                }

                else -> null
            }
            if (span != null) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from growing when text is inserted at
                // its edges.
                spannableStringBuilder.setSpan(span, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.captionView.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView does not route taps to clickable spans, so the
        // links would show but not respond.
        binding.captionView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun observeViewModel() {
        // AccountClickListener indexes 0, 1 and 2 serve the close button, the name input and the
        // submit button.
        binding.closeButton.setOnClickListener(
            AccountClickListener(this, 0)
        )

        binding.nameInput.setOnClickListener(
            AccountClickListener(this, 1)
        )

        // Each form LiveData gets its own NewAccountCallback index: 3 to 9 here, and 0 to 2 for
        // the LiveData observed below. Every observer added here needs a matching removeObservers
        // call in clearObservers.
        viewModel.formState.observe(viewLifecycleOwner, ObserverAdapter(9, NewAccountCallback(this, 3)))
        viewModel.firstName.observe(viewLifecycleOwner, ObserverAdapter(9, NewAccountCallback(this, 4)))
        viewModel.lastName.observe(viewLifecycleOwner, ObserverAdapter(9, NewAccountCallback(this, 5)))
        viewModel.country.observe(viewLifecycleOwner, ObserverAdapter(9, NewAccountCallback(this, 6)))
        viewModel.email.observe(viewLifecycleOwner, ObserverAdapter(9, NewAccountCallback(this, 7)))
        viewModel.password.observe(viewLifecycleOwner, ObserverAdapter(9, NewAccountCallback(this, 8)))
        viewModel.termsAccepted.observe(viewLifecycleOwner, ObserverAdapter(9, NewAccountCallback(this, 9)))

        binding.submitButton.setOnClickListener(
            AccountClickListener(
                this,
                2
            )
        )

        viewModel.errorEvent.observe(viewLifecycleOwner,
            ObserverAdapter(9, NewAccountCallback(this, 0)))
        viewModel.loadingState.observe(viewLifecycleOwner,
            ObserverAdapter(9, NewAccountCallback(this, 1)))
        viewModel.session.observe(viewLifecycleOwner,
            ObserverAdapter(9, NewAccountCallback(this, 2)))
    }

    /**
     * Validates the fields in order. When one of them fails, the field given
     * is checked again only if it comes at or after that position.
     */
    fun validateForm(field: FormField?): Boolean {
        // formValid becomes true only on the last branch, when the terms are accepted. Every other
        // path returns the result of a single validator, or false.
        var formValid = false
        val firstNameValid: Boolean
        val firstNameError: String?
        if (!viewModel.firstName.value.isNullOrBlank()) {
            val firstName = viewModel.firstName.value
            // The pattern allows ASCII letters, Latin-1 letters other than the multiplication and
            // division signs, œ, Œ, apostrophes, spaces and a few other characters. For example,
            // "O'Brien" and "Zoé Martin" pass, while "Anna2" gets the not-valid message.
            if (firstName != null &&
                firstName.matches("^[a-zA-Z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u00ff-_\u0153\u0152' ]+\$".toRegex())
            ) {
                firstNameValid = true
                firstNameError = null
            } else {
                firstNameError = getString(
                    R.string.activity_register_client_is_not_valid,
                    getString(R.string.client_str)
                )
                firstNameValid = false
            }
        } else {
            firstNameError = getString(R.string.activity_register_client_is_required)
            firstNameValid = false
        }
        // The first-name error is written on every call, so it clears as soon as the name becomes
        // valid.
        binding.firstNameLayout.error = firstNameError

        // Each nested level runs one validator and checks that the next field has a value.
        // validateLastName and validateRequiredSelection run only once their field is non-blank or
        // non-null. When a level fails, the matching return below passes field?.ordinal and a
        // position to d_2.r to decide whether to run that field's validator and show its error;
        // otherwise it returns false. For example, a valid first name with a blank last name falls
        // through to the last return, with position 1.
        if (firstNameValid && !viewModel.lastName.value.isNullOrBlank()) {
            if (validateLastName() && viewModel.country.value != null) {
                if (validateRequiredSelection() && !viewModel.email.value.isNullOrBlank()) {
                    if (validateEmail() && !viewModel.password.value.isNullOrBlank()) {
                        // An invalid password ends validation before the terms are read, and the
                        // submit button keeps its current state.
                        if (!validatePassword()) {
                            return false
                        }
                        // The terms are checked only for a full-form check or a change to TERMS.
                        // For any other field the method returns false here even when every field
                        // passed, and the submit button keeps its state.
                        if (field == null || field == FormField.TERMS) {
                            if (viewModel.termsAccepted.value == true) {
                                formValid = true
                            } else {
                                Toast.makeText(context, R.string.activity_login_must_acknowledge_conditions_error,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                            // When the terms are not accepted, formValid stays false and
                            // submission is disabled again.
                            binding.submitButton.setEnabled(formValid)
                        }
                        return formValid
                    }
                    // Reached when the email is invalid or the password is blank. The password
                    // validator runs only if d_2.r accepts the field's ordinal with 4.
                    return if (d_2.r(field?.ordinal, 4)) validatePassword() else false
                }
                return if (d_2.r(field?.ordinal, 3)) validateEmail() else false
            }
            return if (d_2.r(field?.ordinal, 2)) validateRequiredSelection() else false
        }
        return if (d_2.r(field?.ordinal, 1)) validateLastName() else false
    }

    /** The form's callbacks revalidate through this name when one field changes. */
    fun validateField(field: FormField?) = validateForm(field)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen from another one logs the screen
        // path again.
        trackScreen("/connexion/creation")
    }

    /** Each satisfied rule adds a point; at least five points are required. */
    private fun validatePassword(): Boolean {
        var passwordValid = true
        // Starts at 6 so that when c_2.t holds for the password, the whole block is skipped. No
        // label or icon changes, and the check below passes with no error.
        var countScore = 6
        if (!c_2.t(viewModel.password.value)) {
            val context = context
            if (context != null) {
                val colorPrimary =
                    ColorResolver.getColor(
                        context,
                        R.color.colorPrimary
                    )
                val colorError =
                    ColorResolver.getColor(context, R.color.colorError)
                val textOnPrimaryColor =
                    ColorResolver.getColor(
                        context,
                        R.color.colorOnPrimary
                    )

                val password = viewModel.password.value

                // From here the score counts the rules that are met. A missing context sets the
                // score to 0 instead, which fails the check.
                countScore = 0

                // Both ends are inclusive: 8 and 20 characters pass, while 7 and 21 fail. A null
                // password gives false.
                val eightToTwentyCharacters = password?.length in 8..20

                // Each rule resets colorToApply to the error colour, then switches it to the
                // primary colour when the rule is met. Its label therefore shows one of the two
                // colours on every call.
                var colorToApply = colorError
                if (eightToTwentyCharacters) {
                    colorToApply = colorPrimary
                    countScore += 1
                }

                a_2.E(binding.labelPwdCheckLength, colorToApply)

                colorToApply = colorError
                val hasNumberExpected = password?.matches(
                    ".*[0-9].*".toRegex()
                ) ?: false
                if (hasNumberExpected) {
                    colorToApply = colorPrimary
                    countScore += 1
                }

                a_2.E(binding.labelPwdCheckNumbers, colorToApply)

                colorToApply = colorError
                val hasBigLetterExpected = password?.matches(
                    ".*[A-Z].*".toRegex()
                ) ?: false
                if (hasBigLetterExpected) {
                    colorToApply = colorPrimary
                    countScore += 1
                }

                a_2.E(binding.labelPwdCheckUppercase, colorToApply)

                colorToApply = colorError
                val hasSmallLetterExpected = password?.matches(
                    ".*[a-z].*".toRegex()
                ) ?: false
                if (hasSmallLetterExpected) {
                    colorToApply = colorPrimary
                    countScore += 1
                }

                a_2.E(binding.labelPwdCheckLowercase, colorToApply)

                colorToApply = colorError
                // The four ASCII ranges together cover every printable ASCII punctuation
                // character. The last two add U+00A1 to U+00FF and U+2014 to U+27FF, which include
                // accented letters as well, so a password with "é" earns this point.
                val hasSpecialCaracterExpected =
                    (password?.matches(".*[!-/].*".toRegex())
                        ?: false)
                            || (password?.matches(".*[:-@].*".toRegex())
                        ?: false)
                            || (password?.matches(".*[\\[-`].*".toRegex())
                        ?: false)
                            || (password?.matches(".*[{-~].*".toRegex())
                        ?: false)
                            || (password?.matches(".*[\u00a1-\u00ff].*".toRegex())
                        ?: false)
                            || (password?.matches(".*[\u2014-\u27ff].*".toRegex())
                        ?: false)
                if (hasSpecialCaracterExpected) {
                    colorToApply = colorPrimary
                    countScore += 1
                }

                a_2.E(binding.labelPwdCheckSymbol, colorToApply)

                // This sixth point has no label and only affects the score and the icons.
                val atLeastSixteenLetterExpected = d_2.r(password?.length, 16)
                if (atLeastSixteenLetterExpected) {
                    countScore += 1
                }

                // Icons that reach their threshold share one tint. It is the primary colour when
                // the length rule holds and d_2.r accepts the score with 5, and the on-primary
                // colour otherwise. All other icons get the error tint.
                val colorSelector =
                    a_2.d(
                        if (!eightToTwentyCharacters || !d_2.r(countScore, 5)) textOnPrimaryColor else colorPrimary
                    )
                val offSelector =
                    a_2.d(
                        colorError
                    )

                // Each icon compares the score with its own position, from 1 to 6, through d_2.r.
                binding.iconOne.setImageTintList(if (d_2.r(countScore, 1)) colorSelector else offSelector)
                binding.iconTwo.setImageTintList(if (d_2.r(countScore, 2)) colorSelector else offSelector)
                binding.iconThree.setImageTintList(if (d_2.r(countScore, 3)) colorSelector else offSelector)
                binding.iconFour.setImageTintList(if (d_2.r(countScore, 4)) colorSelector else offSelector)
                binding.iconFive.setImageTintList(if (d_2.r(countScore, 5)) colorSelector else offSelector)
                binding.iconSix.setImageTintList(if (d_2.r(countScore, 6)) colorSelector else offSelector)
            } else {
                countScore = 0
            }
        }

        // Worked example: "Abcdef12!" has 9 characters, a digit, an uppercase letter, a lowercase
        // letter and "!" from the first punctuation range, so it scores at least 5 and no error is
        // set. "abcdefgh" scores at most 3 and gets the length error message.
        val passwordError =
            if (countScore < 5) {
                passwordValid = false
                getString(R.string.activity_register_password_length_error)
            } else {
                null
            }

        binding.phoneLayout.error = passwordError
        return passwordValid
    }

    private fun validateEmail(): Boolean {
        val email = viewModel.email.value
        val matches =
            if (email != null) {
                val pattern =
                    Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
                pattern.matcher(email).matches()
            } else {
                false
            }
        val emailError =
            if (!matches) {
                getString(R.string.activity_register_email_not_valid)
            } else {
                null
            }
        binding.emailLayout.error = emailError
        return matches
    }

    private fun validateRequiredSelection(): Boolean {
        var selectionValid = true
        // Only a null country fails; any non-null selection clears the error shown on nameLayout.
        val selectionError =
            if (viewModel.country.value == null) {
                selectionValid = false
                getString(R.string.activity_register_country_is_required)
            } else {
                null
            }
        binding.nameLayout.error = selectionError
        return selectionValid
    }

    private fun validateLastName(): Boolean {
        var lastNameValid = true
        // Uses the same character set as the first-name check. A blank value gives the required
        // message, and a disallowed character gives the not-valid message that names the last
        // name. The result is written to countryLayout on every call.
        val lastNameError =
            if (!viewModel.lastName.value.isNullOrBlank()) {
                val lastName = viewModel.lastName.value
                if (lastName != null) {
                    val pattern =
                        Pattern.compile("^[a-zA-Z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u00ff-_\u0153\u0152' ]+\$")
                    if (pattern.matcher(lastName).matches()) {
                        null
                    } else {
                        lastNameValid = false
                        getString(
                            R.string.activity_register_client_is_not_valid,
                            getString(R.string.last_name)
                        )
                    }
                } else {
                    lastNameValid = false
                    getString(
                        R.string.activity_register_client_is_not_valid,
                        getString(R.string.last_name)
                    )
                }
            } else {
                lastNameValid = false
                getString(R.string.activity_register_last_name_is_required)
            }
        binding.countryLayout.error = lastNameError
        return lastNameValid
    }

    /**
     * Removes the observers of the same ten LiveData that observeViewModel watches, all keyed on
     * viewLifecycleOwner. It must therefore run while the fragment's view still exists, since
     * viewLifecycleOwner throws once the view is gone.
     */
    override fun clearObservers() {
        viewModel.formState.removeObservers(viewLifecycleOwner)
        viewModel.firstName.removeObservers(viewLifecycleOwner)
        viewModel.lastName.removeObservers(viewLifecycleOwner)
        viewModel.country.removeObservers(viewLifecycleOwner)
        viewModel.password.removeObservers(viewLifecycleOwner)
        viewModel.email.removeObservers(viewLifecycleOwner)
        viewModel.termsAccepted.removeObservers(viewLifecycleOwner)
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.loadingState.removeObservers(viewLifecycleOwner)
        viewModel.session.removeObservers(viewLifecycleOwner)
    }
}
