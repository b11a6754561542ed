package com.bumptech.glide

/** Glide under its obfuscated name. */
object b_2
