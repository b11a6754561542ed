/*
 * Bundles many unrelated roles into one class: callbackId and the object in helper decide the
 * role, and nearly every method casts helper to the type its role needs, so a call outside the
 * instance's role throws ClassCastException. The main role is a BER-style writer: writeObject and
 * writeElements pass each element's primitive to writePrimitive, and the primitive calls back into
 * writeIdentifier, writeLength and writeBytes on the helper stream. Other roles write big-endian
 * length-prefixed blocks, build and apply a 256-row table for four-long values, forward item-range
 * callbacks, post a picked date and lay out a guard view from window insets.
 */
package app.account.callbacks

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.appcompat.widget.ViewUtils
import androidx.appcompat.widget.F1_2
import androidx.appcompat.widget.e1_2
import androidx.appcompat.widget.t1
import g1.B0_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.math.BigInteger
import java.util.Calendar
import java.util.Date
import java.util.Enumeration

open class SharedHelper : n7.c_2, j9.a_2, g1.u,
    t1,
    e1_2, O2.a_2,
    x2.q_2, x2.a_2, x2.z_2,
    androidx.recyclerview.widget.T_2 {

    @JvmField
    val callbackId: Int

    /**
     * Holds whatever the current role works on; it stays null unless a constructor sets it or H
     * builds its table.
     */
    @JvmField
    var helper: Any? = null

    constructor(callbackId: Int) {
        this.callbackId = callbackId
        // Only ids 8, 10 and 15 get a helper here. The buffer for id 10 is what writeInt and
        // writeBlock append to.
        when (callbackId) {
            8 -> {
                lazy(LazyThreadSafetyMode.NONE, p0.f.d)
                helper = p0.K(p0.m(2))
            }
            10 -> helper = ByteArrayOutputStream()
            15 -> helper = x2.m(500L)
        }
    }

    constructor(callbackid: Int, helper: Any?) {
        this.callbackId = callbackid
        this.helper = helper
    }

    constructor(size: Int, capacity: Int) : this(6, Array(size) { F2.a_2(capacity) })

    constructor(source: Uri, destination: ClipDescription, destinationUri: Uri) : this(
        4,
        if (Build.VERSION.SDK_INT >= 25) l1.f(
            source,
            destination,
            destinationUri
        ) else A2.z_2(source, destination, destinationUri, 25)
    )

    companion object {
        // Picks the stream for the requested encoding
        @JvmStatic
        fun forEncoding(stream: OutputStream, encoding: String): SharedHelper {
            // Matching is exact and case-sensitive, so "der" falls through to a plain writer with
            // id 13 over the same stream, as does any other string.
            if (encoding == "DER") {
                return v8.X_2(stream, 0)
            }
            if (encoding == "DL") {
                return v8.X_2(stream, 1)
            }
            return SharedHelper(13, stream)
        }
    }

    // Long lengths are written as a count byte followed by big-endian bytes
    @Throws(IOException::class)
    open fun writeLength(length: Int) {
        // Lengths 0 to 127 fit in one byte. For 300 the loop counts two bytes (300 ushr 8 is 1,
        // then 0), so 0x82, 0x01, 0x2C are written, and 128 gives 0x81, 0x80. A negative length
        // takes the short branch and writes only its low byte.
        if (length > 127) {
            var remaining = length
            var byteCount = 1
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    break
                }
                byteCount++
            }
            writeByte((byteCount or 0x80).toByte().toInt())
            var shift = (byteCount - 1) * 8
            while (shift >= 0) {
                // toByte().toInt() sign-extends values from 0x80 up, but OutputStream.write keeps
                // only the low eight bits, so the byte written is unchanged.
                writeByte((length shr shift).toByte().toInt())
                shift -= 8
            }
            return
        }
        writeByte(length.toByte().toInt())
    }

    @Throws(IOException::class)
    open fun writeObject(obj: v8.e_2?) {
        if (obj == null) {
            throw IOException("null object detected")
        }
        writePrimitive(obj.d(), true)
    }

    @Throws(IOException::class)
    open fun writePrimitive(primitive: v8.q_2, withTag: Boolean) {
        // The primitive chooses its own encoding and is handed this writer, so it writes through
        // these methods.
        primitive.m(this, withTag)
    }

    // Tag numbers from 31 on are written in base 128
    @Throws(IOException::class)
    open fun writeIdentifier(flags: Int, tagNo: Int, withIdentifier: Boolean) {
        if (!withIdentifier) {
            return
        }
        if (tagNo < 31) {
            writeByte(flags or tagNo)
        } else {
            writeByte(flags or 0x1f)
            if (tagNo < 128) {
                writeByte(tagNo)
            } else {
                // For tag 200, the flags byte is followed by bytes[4] = 0x48 and, after one shift,
                // bytes[3] = 0x81, so 0x81 0x48 is written. Five bytes of seven bits each cover
                // any Int tag number.
                val bytes = ByteArray(5)
                var pos = 4
                var value = tagNo
                bytes[4] = (value and 0x7f).toByte()
                do {
                    value = value shr 7
                    pos--
                    bytes[pos] = (value and 0x7f or 0x80).toByte()
                } while (value > 127)
                writeBytes(bytes, pos, 5 - pos)
            }
        }
    }

    // Multiplies the value in place using the precomputed table
    override fun G(entropyInput: LongArray) {
        // Needs the table from H in helper and at least four words in entropyInput. atof is the
        // accumulator, seeded from the row for the top byte of word 3, the most significant of the
        // 32 input bytes.
        val atof: LongArray = LongArray(4)
        R7.a_2.i(
            (helper as Array<LongArray>)[(entropyInput[3] ushr 56).toInt() and 0xff],
            atof
        )
        // Byte i, from 30 down to 0, sits in word i ushr 3 at bit (i and 7) shl 3. Each round
        // moves the accumulator eight bits left across the four words. The eight bits leaving word
        // 3 are folded back into word 0 at shifts 0, 2, 5 and 10 before the row for byte i is
        // combined in.
        for (i in 30 downTo 0) {
            val a0 = atof[0]
            val a1 = atof[1]
            val a2 = atof[2]
            val a3 = atof[3]
            val a3_56 = a3 ushr 56
            atof[0] = a0 shl 8 xor a3_56 xor (a3_56 shl 2) xor (a3_56 shl 5) xor (a3_56 shl 10)
            atof[1] = a1 shl 8 or (a0 ushr 56)
            atof[2] = a2 shl 8 or (a1 ushr 56)
            atof[3] = a3 shl 8 or (a2 ushr 56)

            R7.a_2.a((helper as Array<LongArray>)[(entropyInput[i ushr 3] ushr (i and 7 shl 3)).toInt() and 0xff], atof, atof)
        }
        R7.a_2.i(atof, entropyInput)
    }

    // Builds the multiplication table unless it already holds this value
    override fun H(prime: LongArray) {
        // The first call allocates 256 rows of four longs. A later call whose value equals row 1
        // returns at once, because the OR of the four XORs is zero only when every word matches.
        val helper = this.helper as Array<LongArray>?
        if (helper == null) {
            this.helper = Array(256) { LongArray(4) }
        } else if (((prime[0] xor helper[1][0]) or (prime[1] xor helper[1][1]) or (prime[2] xor helper[1][2]) or (prime[3] xor helper[1][3])) == 0L) {
            return
        }
        R7.a_2.i(prime, (this.helper as Array<LongArray>)[1])
        // Row 1 takes the value, and a fresh row 0 stays zero. Rows fill in increasing order, so
        // row v shr 1 is complete before it is read: value 2 reads row 1 and fills rows 2 and 3,
        // and value 4 reads row 2 and fills rows 4 and 5.
        for (value in 2 until 256 step 2) {
            val prime2 = (this.helper as Array<LongArray>)[value shr 1]
            val current = (this.helper as Array<LongArray>)[value]
            // Row v is row v/2 shifted one bit left across the words. If bit 63 of word 3 was set,
            // 0x425 is XORed into word 0, and odd row v+1 is then made from row v and row 1.
            current[0] = prime2[0] shl 1 xor (0x425 * (prime2[3] shr 63 and 1L))
            current[1] = prime2[1] shl 1 or (prime2[0] ushr 63)
            current[2] = prime2[2] shl 1 or (prime2[1] ushr 63)
            current[3] = prime2[3] shl 1 or (prime2[2] ushr 63)
            R7.a_2.a(current, (this.helper as Array<LongArray>)[1], (this.helper as Array<LongArray>)[value + 1])
        }
    }

    /**
     * a, b, e and f pass their arguments unchanged to the matching notify call on the helper.
     */
    override fun a(fromIndex: Int, toIndex: Int) {
        (helper as x7.h_2).notifyItemRangeRemoved(fromIndex, toIndex)
    }

    override fun b(fromPosition: Int, toPosition: Int) {
        (helper as x7.h_2).notifyItemMoved(fromPosition, toPosition)
    }

    override fun c(path: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(helper as ContentResolver?, path, 1)
    }

    override fun create(): Any {
        val config = helper as M5.c_2
        val a = config.a as w2.d_2
        val e = config.e as t2.q_2
        val f = config.f as t2.s_2
        val b = config.b as w2.d_2
        val c = config.c as w2.d_2
        val d = config.d as w2.d_2
        val g = config.g as A2.z_2
        return t2.p_2(a, b, c, d, e, f, g)
    }

    override fun d(assetManager: AssetManager, fileName: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j_2(assetManager, fileName, 0)
    }

    override fun e(positionStart: Int, itemCount: Int) {
        (helper as x7.h_2).notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun f(positionStart: Int, itemCount: Int, payload: Any?) {
        (helper as x7.h_2).notifyItemRangeChanged(positionStart, itemCount, payload)
    }

    open fun addNode(node: p0.p_2) {
        check(node.s())
        (helper as p0.K).add(node)
    }

    override fun h(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar.getInstance uses the default time zone, so the Date is local midnight.
        // postValue lets this run off the main thread, and observers get the value later on the
        // main thread.
        val calendar = Calendar.getInstance()
        // Month is zero-based as in Calendar; hour, minute, second and millisecond are set to zero.
        calendar[year, month, dayOfMonth, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        (helper as androidx.lifecycle.MutableLiveData<Date>).postValue(Date(calendar.getTimeInMillis()))
    }

    open fun getCell(row: Int, column: Int): Float {
        // row selects an F2.a_2 and column an entry of its q array; indexes beyond what was built
        // throw.
        return ((helper as Array<F2.a_2>)[row].q as Array<Float>)[column]
    }

    open fun derStream(): v8.X_2 {
        return v8.X_2(helper as OutputStream, 0)
    }

    open fun dlStream(): SharedHelper {
        return v8.X_2(helper as OutputStream, 1)
    }

    override fun m(factory: x2.v_2): x2.p_2<*> {
        // Id 14 wraps the AssetManager helper, and 16 pairs the Resources helper with the
        // factory's Uri to InputStream loader. Every other id gets x2.A_2 built on this.
        return when (callbackId) {
            14 -> x2.b_2(helper as AssetManager?, 0, this)
            16 -> {
                val loader = factory.c(Uri::class.java, InputStream::class.java)
                x2.b_2(helper as Resources?, loader)
            }
            else -> x2.A_2(this)
        }
    }

    open fun dismiss(view: View) {
        // A view with no parent keeps its visibility, but the helper's a(0) call runs either way.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (helper as n5.h_2).a(0)
    }

    open fun setCell(value: Float, row: Int, column: Int) {
        ((helper as Array<F2.a_2>)[row].q as Array<Float>)[column] = value
    }

    open fun toBundle(): Bundle {
        val bundle = Bundle()
        // The toolbar colour extra is set only when helper is a non-null Int. A null helper gives
        // an empty bundle, and any other type throws ClassCastException.
        val color = helper as Int?
        if (color != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color)
        }
        return bundle
    }

    // Writes the value as four big-endian bytes
    open fun writeInt(value: Int) {
        val stream = helper as ByteArrayOutputStream
        // Most significant byte first: 258 is written as 0x00 0x00 0x01 0x02.
        stream.write(value ushr 24 and 0xff)
        stream.write(value ushr 16 and 0xff)
        stream.write(value ushr 8 and 0xff)
        stream.write(value and 0xff)
    }

    @Throws(IOException::class)
    open fun writeByte(value: Int) {
        (helper as OutputStream).write(value)
    }

    @Throws(IOException::class)
    open fun writeBytes(bytes: ByteArray, offset: Int, length: Int) {
        (helper as OutputStream).write(bytes, offset, length)
    }

    open fun writeBigInteger(value: BigInteger) {
        // toByteArray gives the minimal two's-complement form, so 255 becomes 0x00 0xFF and the
        // block is 0x00 0x00 0x00 0x02 0x00 0xFF.
        writeBlock(value.toByteArray())
    }

    override fun toString(): String {
        return when (callbackId) {
            8 -> (helper as p0.K).toString()
            else -> super.toString()
        }
    }

    // Writes a length-prefixed block
    open fun writeBlock(bytes: ByteArray) {
        // The size comes first, and the IOException that write(ByteArray) declares is rethrown
        // unchecked, so callers need no throws clause.
        writeInt(bytes.size)
        try {
            (helper as ByteArrayOutputStream).write(bytes)
        } catch (e: IOException) {
            throw IllegalStateException(e.message, e)
        }
    }

    @Throws(IOException::class)
    open fun writeElements(enumeration: Enumeration<*>) {
        while (enumeration.hasMoreElements()) {
            writePrimitive((enumeration.nextElement() as v8.e_2).d(), true)
        }
    }

    @Throws(IOException::class)
    open fun writeTaggedEncoding(flags: Int, tagNo: Int, withIdentifier: Boolean, bytes: ByteArray) {
        // Identifier, length and contents go in this order: tag 4 with flags 0 and three content
        // bytes gives 0x04 0x03 and then the bytes.
        writeIdentifier(flags, tagNo, withIdentifier)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    @Throws(IOException::class)
    open fun writeEncoding(identifier: Int, withIdentifier: Boolean, bytes: ByteArray) {
        if (withIdentifier) {
            // The identifier is written as the single byte given, unlike writeTaggedEncoding,
            // which handles tag numbers from 31 up.
            writeByte(identifier)
        }
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    // Applies window insets to the action mode view and the status guard
    override fun y(readLine: View, readLine_321_version: B0_2): B0_2 {
        // originalTop is kept so that new insets are built only when the top value ends up
        // different.
        val originalTop = readLine_321_version.d()
        val type = helper as l.z_2
        var insetTop = readLine_321_version.d()
        val modeView = type.U1
        val showGuard: Boolean
        // Margins change only when U1 exists and has margin layout params. Otherwise the guard is
        // hidden and the insets pass through with their original top.
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp_ = type.U1.layoutParams as ViewGroup.MarginLayoutParams
            val paddingChanged: Boolean
            if (type.U1.isShown) {
                if (type.B2 == null) {
                    type.B2 = Rect()
                    type.C2 = Rect()
                }
                val rect = type.B2
                val rect2 = type.C2
                rect.set(
                    readLine_321_version
                        .b(), readLine_321_version.d(),
                    readLine_321_version
                        .c(), readLine_321_version.a()
                )
                val container = type.Z1
                // From API 29 the public helper is used. Below that, the View method is looked up
                // by reflection once and cached in F1_2.b. A failed lookup or call is only logged,
                // and rect keeps the values copied from the insets.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.computeFitSystemWindows(container, rect, rect2)
                } else {
                    if (!F1_2.a) {
                        F1_2.a = true
                        try {
                            F1_2.b = View::class.java
                                .getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!F1_2.b.isAccessible) {
                                F1_2.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method: Method? = F1_2.b
                    if (method != null) {
                        try {
                            method.invoke(container, rect, rect2)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val newMargin: Int = rect.top
                val newLeft: Int = rect.left
                val newRight: Int = rect.right

                val h = g1.K.a(type.Z1)

                val newStart: Int = if (h != null) h.b() else 0
                val newEnd: Int = if (h != null) h.c() else 0
                val marginsChanged: Boolean
                // Assigning layout params requests a new layout, so margins are written and
                // reassigned only when one of the three values differs.
                if (lp_.topMargin == newMargin && lp_.leftMargin == newLeft && lp_.rightMargin == newRight) {
                    marginsChanged = false
                } else {
                    lp_.topMargin = newMargin
                    lp_.leftMargin = newLeft
                    lp_.rightMargin = newRight
                    marginsChanged = true
                }
                val context = type.J1
                // The guard view is created only once the top margin is positive. It starts GONE
                // and is appended at the end of Z1, full width and as tall as the top margin. An
                // existing guard is resized only when its height or side margins differ.
                if (newMargin > 0 && type.b2 == null) {
                    type.b2 = View(context)
                    type.b2.visibility = View.GONE
                    val statusGuardParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        lp_.topMargin, Gravity.TOP or Gravity.LEFT
                    )
                    statusGuardParams.leftMargin = newStart
                    statusGuardParams.rightMargin = newEnd
                    type.Z1.addView(
                        type.b2,
                        -1,
                        statusGuardParams
                    )
                } else {
                    val statusGuard = type.b2
                    if (statusGuard != null) {
                        val lp = statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                        if (lp.height != lp_.topMargin || lp.leftMargin != newStart || lp.rightMargin != newEnd) {
                            lp.height = lp_.topMargin
                            lp.leftMargin = newStart
                            lp.rightMargin = newEnd
                            type.b2.layoutParams = lp
                        }
                    }
                }
                val statusGuard = type.b2
                val hasGuard = statusGuard != null
                // The colour is set while the guard is not yet visible, using the light variant
                // when the 0x2000 flag is set.
                if (statusGuard != null && statusGuard.visibility != View.VISIBLE) {
                    val guard = type.b2
                    // 0x2000 is the light status bar flag
                    guard.setBackgroundColor(
                        U0.b_2.a(
                            context,
                            if (guard.windowSystemUiVisibility and 0x2000 != 0) R.color.abc_decor_view_status_guard_light else R.color.abc_decor_view_status_guard
                        )
                    )
                }
                // With a guard present and g2 false, insetTop becomes 0, so the insets passed on
                // below carry a zero top.
                if (!type.g2 && hasGuard) {
                    insetTop = 0
                }
                showGuard = hasGuard
                paddingChanged = marginsChanged
            } else if (lp_.topMargin != 0) {
                lp_.topMargin = 0
                showGuard = false
                paddingChanged = true
            } else {
                showGuard = false
                paddingChanged = false
            }
            if (paddingChanged) {
                type.U1.layoutParams = lp_
            }
        } else {
            showGuard = false
        }

        val statusGuard = type.b2
        if (statusGuard != null) {
            statusGuard.visibility = if (showGuard) View.VISIBLE else View.GONE
        }
        return g1.W_2.l(
            readLine,
            if (originalTop != insetTop) {
                readLine_321_version
                    .f(
                        readLine_321_version
                            .b(), insetTop,
                        readLine_321_version.c(),
                        readLine_321_version.a()
                    )
            } else readLine_321_version
        )
    }

    // Writes the elements in indefinite-length form
    @Throws(IOException::class)
    open fun writeIndefiniteEncoding(withIdentifier: Boolean, identifier: Int, elements: Array<v8.e_2>) {
        if (withIdentifier) {
            writeByte(identifier)
        }
        // 0x80 is the indefinite-length marker, and the two zero bytes after the elements end the
        // contents.
        writeByte(128)
        for (element in elements) {
            writePrimitive(element.d(), true)
        }
        writeByte(0)
        writeByte(0)
    }
}
