/*
 * Edits the user's profile. The view model is bound to the layout, each field's LiveData is
 * observed, and validateField checks first name, last name, birth date, email and password in that
 * order, stopping at the first failure. Each validator sets or clears its layout's error text and
 * returns whether its field passes; validatePassword also recolors the criteria labels and a
 * six-icon strength gauge. Submit is disabled at the start of every validateField call and enabled
 * again only when all five fields pass. The short view names come from the extension properties at
 * the end.
 */
package com.zalritia.app.ui.account

import app.account.callbacks.AccountEditionClickListener
import accountedition.AccountEditionField
import accountedition.AccountEditionLambdas
import app.account.callbacks.AccountEditionObserver
import app.account.callbacks.ProfileViewModel as AccountEditionViewModel
import android.os.Bundle
import android.support.v4.media.session.ViewUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.databinding.FormBindingBase as AccountEditionBinding
import com.bumptech.glide.AppUtils
import com.bumptech.glide.Comparisons
import com.zalritia.app.R
import factory.ViewModelFactoryProducer as SharedLambdas
import app.lifecycle.ObserverAdapter
import java.util.regex.Pattern

class AccountEditionFragment : BaseFragment<AccountEditionBinding>() {

    /**
     * Created lazily on first access and kept per fragment across configuration changes; the
     * factory comes from the producer passed in.
     */
    val viewModel: AccountEditionViewModel by viewModels(factoryProducer = SharedLambdas(22, this))

    /** Create binding view
     *
     * @param inflater layout inflater
     * @param container parent view group
     * @return inflated binding
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AccountEditionBinding = AccountEditionBinding.inflate(inflater, container, false)

    /** On creation of view
     *
     * @param inflater layout inflater
     * @param container view container
     * @param savedInstanceState saved instance state [Bundle]
     * @return view [View]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding!! throws if binding is still null after this call, so every method below assumes
        // the view is bound.
        super.onCreateView(inflater, container, savedInstanceState)
        // With an owner set, binding expressions that read viewModel's LiveData update themselves
        // while the view lives.
        binding!!.setLifecycleOwner(viewLifecycleOwner)

        binding!!.viewModel = viewModel

        return binding!!.root
    }

    /** Override observe viewModel method
     */
    override fun observeViewModel() {
        binding!!.passwordCreation2.setOnClickListener(AccountEditionClickListener(this, 0))

        binding!!.passwordConfirmation2.setOnClickListener(AccountEditionClickListener(this, 1))

        // Tying each observer to viewLifecycleOwner stops it when the view is destroyed, so
        // observers from a destroyed view do not linger.
        viewModel.user.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 3)))

        viewModel.genders.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 4)))

        viewModel.firstnameLiveData.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 5)))

        viewModel.lastnameLiveData.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 6)))

        viewModel.birthdateLiveData.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 7)))

        viewModel.emailLiveData.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 8)))

        viewModel.currentPasswordLiveData.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 9)))

        viewModel.newPasswordLiveData.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 0)))

        binding!!.editOK.setOnClickListener(AccountEditionClickListener(this, 2))

        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(2, AccountEditionObserver(this, 2)))
    }

    /** On resume of view
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so load(null) repeats each time the screen comes back to the
        // foreground.
        viewModel.load(null)
        trackScreen("/compte/profil")
    }

    /** Override unobserve viewModel method
     */
    override fun unobserveViewModel() {
        // viewLifecycleOwner throws when no view exists, so this must run before the view is gone.
        viewModel.user.removeObservers(viewLifecycleOwner)
        viewModel.genders.removeObservers(viewLifecycleOwner)
        viewModel.firstnameLiveData.removeObservers(viewLifecycleOwner)
        viewModel.lastnameLiveData.removeObservers(viewLifecycleOwner)
        viewModel.birthdateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.currentPasswordLiveData.removeObservers(viewLifecycleOwner)
        viewModel.newPasswordLiveData.removeObservers(viewLifecycleOwner)
        viewModel.emailLiveData.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        viewModel.statusLiveData.removeObservers(viewLifecycleOwner)
    }

    /** On spinner show method
     */
    override fun showSpinner() {
        showProgress(binding!!.spinner)
    }

    /** Validate birth date field method
     */
    fun validateRequiredField(): Boolean {
        // Checks only that a birth date is set: null shows birthdate_hint, and any value clears
        // the error.
        val currentBinding = binding!!
        val isOK: Boolean
        val error: String?
        if (viewModel.birthdateLiveData.value == null) {
            error = getString(R.string.birthdate_hint)
            isOK = false
        } else {
            error = null
            isOK = true
        }
        currentBinding.etBirthDate.error = error
        return isOK
    }

    /** Validate the form fields in order, up to the given field
     */
    fun   validateField(field: AccountEditionField? = null): Boolean {
        val currentBinding = binding!!
        // Disabled first so that every early return leaves submit off; only the full-pass path
        // below turns it back on.
        currentBinding.editOK.isEnabled = false
        val isFirstNameOK: Boolean
        val error: String?

        // Verify FirstName field
        if (viewModel.firstnameLiveData.value.isNullOrBlank()) {
            error = getString(R.string.firstname_hint)
            isFirstNameOK = false
        } else {
            // The whole value must come from the character class: ASCII letters, the Latin-1
            // accented ranges, œ, Œ, apostrophe, space and the listed punctuation. "D'Arcy"
            // passes; "Jean2" fails on the digit and gets the format message.
            if (!Pattern.compile("^[a-zA-ZÀ-ÖØ-öø-ÿ-_œŒ' ]+$").matcher(viewModel.firstnameLiveData.value ?: "").matches()) {
                error = getString(R.string.firstname_hint_format, getString(R.string.firstname_short_hint))
                isFirstNameOK = false
            } else {
                error = null
                isFirstNameOK = true
            }
        }
        currentBinding.etFirstname.error = error
        // Each nested step runs only after the earlier ones pass. On a failure, control drops to
        // the fallback after that step's block, which checks one more field only when
        // Comparisons.isAtLeast(field?.ordinal, n) holds for its n.
        if (isFirstNameOK) {
            if (!viewModel.lastnameLiveData.value.isNullOrBlank()) {
                // && short-circuits, so the birth date is tested only if validateLastName passes,
                // and that call has already set or cleared the last name error.
                if (validateLastName() && viewModel.birthdateLiveData.value != null) {
                    if (validateRequiredField()) {
                        if (!viewModel.emailLiveData.value.isNullOrBlank()) {
                            // The email was rejected and its error is already shown. This returns
                            // false unless the condition below holds, in which case it returns
                            // validatePassword's result while submit stays disabled.
                            if (!validateEmail()) {
                                // Only check the password when it is the field being edited
                                if (Comparisons.isAtLeast(field?.ordinal, 4) && AppUtils.hasValue(viewModel.newPasswordLiveData.value)) {
                                    return validatePassword()
                                }
                                return false
                            }
                            if (!validatePassword()) {
                                currentBinding.editOK.isEnabled = false
                                return false
                            }
                            // The only line that enables submit, reached after all five fields
                            // have passed.
                            currentBinding.editOK.isEnabled = true
                            return true
                        }
                    }
                    // Birth date or email not OK
                    if (Comparisons.isAtLeast(field?.ordinal, 3)) {
                        return this.validateEmail()
                    }
                    return false
                }
                // Last name or birth date not OK
                if (Comparisons.isAtLeast(field?.ordinal, 2)) {
                    return this.validateRequiredField()
                }
                return false
            }
        }
        // First name or last name not OK
        if (Comparisons.isAtLeast(field?.ordinal, 1)) {
            return this.validateLastName()
        }
        return false
    }

    /** Validate email method
     */
    fun validateEmail(): Boolean {
        val currentBinding = binding!!
        val isOK: Boolean
        val error: String?
        if (viewModel.emailLiveData.value?.let {
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(
                    it
                ).matches()
            } == true) {
            error = null
            isOK = true
        } else {
            error = getString(R.string.email_hint)
            isOK = false
        }
        currentBinding.etEmailEdition.error = error
        return isOK
    }

    /** Validate last name
     */
    fun validateLastName(): Boolean {
        val currentBinding = binding!!
        val isOK: Boolean
        val error: String?
        if (viewModel.lastnameLiveData.value.isNullOrBlank()) {
            error = getString(R.string.lastname_hint)
            isOK = false
        } else {
            if (Pattern.compile("^[a-zA-ZÀ-ÖØ-öø-ÿ-_œŒ' ]+$").matcher(viewModel.lastnameLiveData.value ?: "").matches())  {
                error = null
                isOK = true
            } else {
                error = getString(R.string.firstname_hint_format, getString(R.string.lastname_short_hint))
                isOK = false
            }
        }
        currentBinding.etLastname.error = error
        return isOK
    }

    /** Validate passsword field method
     */
    fun validatePassword(): Boolean {
        // If both fields are empty, then nothing is required
        if (viewModel.currentPasswordLiveData.value.isNullOrBlank() && viewModel.newPasswordLiveData.value.isNullOrBlank()) {
            return true
        }
        // One of the two fields is filled. With a current password the new one is graded;
        // otherwise the branch at the end flags the confirmation field.
        if (!viewModel.currentPasswordLiveData.value.isNullOrBlank()) {
            val currentBinding = binding!!
            // test counts met criteria, from 0 to 6; only the check after grading can make isOK
            // false.
            var test = 0
            var isOK = true
            var error: String? = null
            // With no context attached, grading is skipped, test stays 0 and password_alert_field
            // is shown.
            context?.let { context ->
                val activeColor = ContextCompat.getColor(context, R.color.CT_GreenGood2)
                val inactiveColor = ContextCompat.getColor(context, R.color.CT_GreenLight)
                val inactiveColor2 = ContextCompat.getColor(context, R.color.CT_Black)
                val password = viewModel.newPasswordLiveData.value
                // The length must be 8 to 20 inclusive; a null password yields null, which the
                // range check rejects.
                val isLengthOK = password?.length in 8..20
                ViewUtils.applyTextColor(currentBinding.labelPwdCheckLength, if (isLengthOK) activeColor else inactiveColor)
                if (isLengthOK) {
                    test++
                }
                if (password?.matches(Regex(".*[0-9].*")) ?: false) {
                    test++
                    ViewUtils.applyTextColor(currentBinding.labelPwdCheckNumbers, activeColor)
                } else {
                    ViewUtils.applyTextColor(currentBinding.labelPwdCheckNumbers, inactiveColor)
                }
                if (password?.matches(Regex(".*[A-Z].*")) ?: false) {
                    test++
                    ViewUtils.applyTextColor(currentBinding.labelPwdCheckUppercase, activeColor)
                } else {
                    ViewUtils.applyTextColor(currentBinding.labelPwdCheckUppercase, inactiveColor)
                }
                if (password?.matches(Regex(".*[a-z].*")) ?: false) {
                    test++
                    ViewUtils.applyTextColor(currentBinding.labelPwdCheckLowercase, activeColor)
                } else {
                    ViewUtils.applyTextColor(currentBinding.labelPwdCheckLowercase, inactiveColor)
                }
                // The four ASCII ranges together cover all ASCII punctuation; U+00A1–U+00FF also
                // holds accented letters such as é, and U+2014–U+27FF is accepted as well.
                if (password != null && (password.matches(Regex(".*[!-/].*"))
                            || password.matches(Regex(".*[:-@].*"))
                            || password.matches(Regex(".*[\\[-`].*"))
                            || password.matches(Regex(".*[{-~].*"))
                            || password.matches(Regex(".*[¡-ÿ].*"))
                            || password.matches(Regex(".*[—-⟿].*")))
                ) {
                    test++
                    ViewUtils.applyTextColor(currentBinding.labelPwdCheckSymbol, activeColor)
                } else {
                    ViewUtils.applyTextColor(currentBinding.labelPwdCheckSymbol, inactiveColor)
                }
                // A sixth point comes from Comparisons.isAtLeast(length, 16) and has no label of
                // its own.
                if (Comparisons.isAtLeast(password?.length, 16)) {
                    test++
                }
                // Strength gauge: reached steps take the active color only once the password is strong enough
                val colorList = ViewUtils.colorStateListOf(
                    if (!isLengthOK || !Comparisons.isAtLeast(test, 5)) inactiveColor2 else activeColor
                )
                val colorList2 = ViewUtils.colorStateListOf(inactiveColor)
                // Icon N takes colorList when Comparisons.isAtLeast(test, N) holds, and colorList2
                // otherwise. Example: "Abcdefg1!" (9 characters) earns the length, digit,
                // uppercase, lowercase and symbol points, so test is 5 before the 16-character
                // check.
                currentBinding.iv1Password.imageTintList =
                    if (Comparisons.isAtLeast(test, 1)) colorList else colorList2
                currentBinding.iv2Password.imageTintList =
                    if (Comparisons.isAtLeast(test, 2)) colorList else colorList2
                currentBinding.iv3Password.imageTintList =
                    if (Comparisons.isAtLeast(test, 3)) colorList else colorList2
                currentBinding.iv4Password.imageTintList =
                    if (Comparisons.isAtLeast(test, 4)) colorList else colorList2
                currentBinding.iv5Password.imageTintList =
                    if (Comparisons.isAtLeast(test, 5)) colorList else colorList2
                currentBinding.iv6Password.imageTintList =
                    if (Comparisons.isAtLeast(test, 6)) colorList else colorList2
            }
            // Only a count below 1 fails, so a new password meeting any one criterion passes and
            // clears the error.
            if (test < 1) {
                error = getString(R.string.password_alert_field)
                isOK = false
            }
            currentBinding.etPasswordCreation2.error = error
            return isOK
        }
        // A blank current password with a non-blank new one makes the confirmation field show
        // confirmation_alert_field, and the check fails.
        val currentBinding = binding!!
        val errorPassword2 = getString(R.string.confirmation_alert_field)
        currentBinding.etPasswordConfirmation2.error = errorPassword2
        return false
    }

    /** Set once the gender buttons have been added to the form, so they are added only once. */
    var isSaving = false

    /** After a successful save: back to the account tab. */
    fun onAccountUpdated() = navigateBack()

    companion object {
        // Shared by all instances; the initializer runs once, on the first read of TAG.
        val viewModelFactoryLazy = lazy(AccountEditionLambdas.INITIALIZER)

        /** The log tag, which the lazy above holds. */
        val TAG: String get() = viewModelFactoryLazy.value
    }
}

// The names this screen reads on the profile form's binding (fragment_account_edition), for the
// views FormBindingBase holds.
private val AccountEditionBinding.passwordCreation2 get() = clearButton
private val AccountEditionBinding.passwordConfirmation2 get() = emailInput
private val AccountEditionBinding.editOK get() = submitButton
private val AccountEditionBinding.spinner get() = progressBar
/**
 * These are the layouts whose error text the validators set; assigning null clears it.
 */
private val AccountEditionBinding.etFirstname get() = codeLayout
private val AccountEditionBinding.etLastname get() = thirdLayout
private val AccountEditionBinding.etBirthDate get() = firstLayout
private val AccountEditionBinding.etEmailEdition get() = secondLayout
private val AccountEditionBinding.etPasswordCreation2 get() = fourthLayout
private val AccountEditionBinding.etPasswordConfirmation2 get() = fifthLayout
/**
 * One label per password criterion, recolored whenever validatePassword grades a new password.
 */
private val AccountEditionBinding.labelPwdCheckLength get() = firstLabel
private val AccountEditionBinding.labelPwdCheckNumbers get() = secondLabel
private val AccountEditionBinding.labelPwdCheckUppercase get() = thirdLabel
private val AccountEditionBinding.labelPwdCheckLowercase get() = fourthLabel
private val AccountEditionBinding.labelPwdCheckSymbol get() = fifthLabel
/**
 * The gauge icons, tinted in order by the count of met criteria.
 */
private val AccountEditionBinding.iv1Password get() = iconOne
private val AccountEditionBinding.iv2Password get() = iconTwo
private val AccountEditionBinding.iv3Password get() = iconThree
private val AccountEditionBinding.iv4Password get() = iconFour
private val AccountEditionBinding.iv5Password get() = iconFive
private val AccountEditionBinding.iv6Password get() = iconSix

