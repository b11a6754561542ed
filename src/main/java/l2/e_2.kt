package l2

import app.style.ResourceStyle

/** The style of a style resource. */
fun e_2(resId: Int) = ResourceStyle(resId)
