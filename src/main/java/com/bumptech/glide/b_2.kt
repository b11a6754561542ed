package com.bumptech.glide

/** Glide itself. */
open class b_2
