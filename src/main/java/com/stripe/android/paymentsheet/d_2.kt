package com.stripe.android.paymentsheet

import android.content.DialogInterface

/** A dialog button that only closes the dialog (not Stripe). */
class d_2(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
