package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

/** A data fetcher. */
interface e_2

/** A fetcher of a content Uri. */
class a_2(@JvmField val resolver: ContentResolver?, @JvmField val uri: Uri, @JvmField val kind: Int) : e_2

/** A fetcher of an asset file. */
class j_2(@JvmField val assets: AssetManager, @JvmField val path: String, @JvmField val kind: Int) : e_2
