package com.bumptech.glide

import android.graphics.drawable.Drawable

/** Obfuscated name of a drawable RequestBuilder. */
typealias n_2 = RequestBuilder<Drawable>
