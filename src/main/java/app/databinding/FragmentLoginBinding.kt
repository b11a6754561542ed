package app.databinding

/** The login screen's binding (fragment_login) under the name its status callback casts to. */
typealias FragmentLoginBinding = AddressFormBindingBase
