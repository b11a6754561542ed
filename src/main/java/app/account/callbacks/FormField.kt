package app.account.callbacks

/** The registration form's fields in form order: validation goes up to a field by ordinal. */
enum class FormField { FIRSTNAME, LASTNAME, BIRTHDATE, EMAIL, PASSWORD, TERMS }
