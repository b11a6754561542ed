/*
 * Bundles four provider roles in one class whose behaviour is picked by kind. getValue loads a
 * holder object and returns one of its values cast to the type that kind expects. setDataSource,
 * getLocales, toLocaleWrapper and resolveString ignore kind: they feed a ByteBuffer to
 * MediaMetadataRetriever, wrap java.util.Locale values, and return null.
 */
package app.metadata

import android.media.MediaMetadataRetriever

import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3
import com.google.android.gms.internal.measurement.z3_2

import java.nio.ByteBuffer
import java.util.Locale

import locale.LocaleDelegate
import locale.LocaleWrapper
import media.ByteBufferDataSource
import media.RetrieverInitializer
import provider.StringResolver
import provider.ValueSupplier
import util.ListUtils

open class MetadataAdapter(val kind: Int) : RetrieverInitializer, LocaleDelegate, ValueSupplier, StringResolver {

    // Each kind loads its flag holder first, then reads that flag's current value.
    override fun getValue(): Any? = when (kind) {
        // The casts fix each kind's result type, and a mismatch throws ClassCastException. Kinds
        // 4, 5, 6, 16, 23, 25 and 28 narrow a Long with toInt, which keeps only the low 32 bits,
        // so 4294967297 becomes 1.
        4 -> {
            V2_2.d.get() as X2_2
            (X2_2.T.a() as Long).toInt()
        }
        5 -> {
            V2_2.d.get() as X2_2
            (X2_2.P.a() as Long).toInt()
        }
        6 -> {
            V2_2.d.get() as X2_2
            (X2_2.n.a() as Long).toInt()
        }
        7 -> {
            V2_2.d.get() as X2_2
            // Kinds 7 to 12, 15, 17 and 18 return the Long unchanged.
            X2_2.b.a() as Long
        }
        8 -> {
            V2_2.d.get() as X2_2
            X2_2.K.a() as Long
        }
        9 -> {
            V2_2.d.get() as X2_2
            X2_2.s.a() as Long
        }
        10 -> {
            V2_2.d.get() as X2_2
            X2_2.A.a() as Long
        }
        11 -> {
            V2_2.d.get() as X2_2
            X2_2.u.a() as Long
        }
        12 -> {
            V2_2.d.get() as X2_2
            X2_2.S.a() as Long
        }
        13 -> {
            W3_2.d.get() as Y3_2
            Y3_2.a.a() as Boolean
        }
        14 -> {
            W3_2.d.get() as Y3_2
            // Kinds 14, 19, 21, 22 and 24 return a String that may be null, while 13, 20, 26, 27
            // and the else branch return Boolean.
            Y3_2.f.a() as String?
        }
        15 -> {
            V2_2.d.get() as X2_2
            X2_2.d.a() as Long
        }
        16 -> {
            V2_2.d.get() as X2_2
            (X2_2.o.a() as Long).toInt()
        }
        17 -> {
            V2_2.d.get() as X2_2
            X2_2.G.a() as Long
        }
        18 -> {
            V2_2.d.get() as X2_2
            X2_2.H.a() as Long
        }
        19 -> {
            V2_2.d.get() as X2_2
            X2_2.f.a() as String?
        }
        20 -> {
            z3_2.d.get() as B3_2
            B3_2.a.a() as Boolean
        }
        21 -> {
            V2_2.d.get() as X2_2
            X2_2.i.a() as String?
        }
        22 -> {
            V2_2.d.get() as X2_2
            X2_2.E.a() as String?
        }
        23 -> {
            V2_2.d.get() as X2_2
            (X2_2.Q.a() as Long).toInt()
        }
        24 -> {
            V2_2.d.get() as X2_2
            X2_2.e.a() as String?
        }
        25 -> {
            b3_2.d.get() as d3_2
            (d3_2.a.a() as Long).toInt()
        }
        26 -> {
            s3_2.d.get() as u3
            u3.a.a() as Boolean
        }
        27 -> {
            j4_2.d.get() as l4_2
            l4_2.b.a() as Boolean
        }
        28 -> {
            V2_2.d.get() as X2_2
            (X2_2.M.a() as Long).toInt()
        }
        else -> {
            // Any kind outside 4 to 28, including 0 to 3, lands here.
            E3_2.d.get() as G3_2
            G3_2.a.a() as Boolean
        }
    }
    override fun setDataSource(mediaMetadataRetriever: MediaMetadataRetriever, obj: Any) {
        // obj must be a ByteBuffer or the cast throws; the retriever reads the media through the
        // ByteBufferDataSource wrapper.
        mediaMetadataRetriever.setDataSource(ByteBufferDataSource(obj as ByteBuffer))
    }
    override fun getLocales(): List<Any?> {
        // The list has exactly one entry: the default locale at the time of the call.
        return ListUtils.listOf(LocaleWrapper(Locale.getDefault()))
    }
    /**
     * True only when this object is a FragmentMetadata.
     */
    fun isFragmentAdapter(): Boolean = this is FragmentMetadata
    /**
     * A tag such as "en-US" yields language en and country US; Locale.forLanguageTag does not
     * throw on an ill-formed tag but drops the parts it cannot parse.
     */
    override fun toLocaleWrapper(languageTag: String): LocaleWrapper = LocaleWrapper(Locale.forLanguageTag(languageTag))
    fun scaleView(f1: Float, f2: Float, f3: Float, viewScaleInfo: ViewScaleInfo) {
        viewScaleInfo.setScale(f1, 0f)
    }
    override fun resolveString(charSequence: String, str: String): String? = null
}
