package com.google.android.material.datepicker

/** A date picker's internal (ClickDispatcher 1, never built). */
open class l_2 {
    open fun m() {}
}
