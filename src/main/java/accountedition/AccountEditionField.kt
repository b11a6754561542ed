package accountedition

/** The profile form's fields in form order: validation goes up to a field by ordinal. */
enum class AccountEditionField { FIRSTNAME, LASTNAME, BIRTHDATE, EMAIL, PASSWORD }
