/*
 * Gathers unrelated top-level helpers: listener registration and update dispatch on the shared W.m
 * state, composable wrappers that track changed arguments in bitmasks, coroutine and JSON glue,
 * and a modular inverse on 30-bit limbs. The inverse splits words with toLimbs30, runs batches of
 * 30 divsteps, and applies each batch's 2x2 matrix (u, v, q, r) through montgomeryMultiply to d/e
 * and montgomeryMultiplyLow to f/g. It then normalises d into [0, m) and packs it back with
 * toWords. The abstract UiHelpers class only declares hooks for subclasses.
 */
package app.ui2

import B.C_2
import B.K
import C.s_2
import E.v_2
import I.w_2
import I.x_2
import J.H_2
import J.T_2
import J.U_2
import J.q_2
import J.w0_2
import J.x0_2
import J5.v0_2
import L.t_2
import M.f0_2
import P2.N_2
import android.content.Context
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import app.util.HashUtils
import graphics.p_2
import e3.B_2
import java.io.IOException
import java.util.HashMap
import kotlin.math.min
import o0.r_2
import p0.u

@JvmField
var flag: Boolean = false

/**
 * Adds the listener to W.m.e while holding the W.m.b lock, so it is mutually exclusive with other
 * blocks that lock W.m.b, such as dispatchPendingUpdates. Returns a W3.i_2 built from 10 and the
 * same listener.
 */
fun registerListener(listener: s_2): W3.i_2 {
    W.m.a
    W.m.e(W.l_2.q)
    synchronized(W.m.b) {
        W.m.e.add(listener)
    }
    return W3.i_2(10, listener)
}

fun Y.k_2.applyDrawProperties(
    mergeDescendants: Boolean,
    properties: P7.c_2,
): Y.k_2 =
    v0_2.i(this, q0.j_2.y, C_2(mergeDescendants, properties))

/**
 * Only checks the pending list while holding the lock. W.m.e(W.l_2.d) runs after the lock is
 * released, and only when the list is non-null and non-empty.
 */
fun dispatchPendingUpdates() {
    val hasPending = synchronized(W.m.b) {
        val pendingList = (W.m.g.get() as W.b_2).f_2
        pendingList != null && pendingList.isNotEmpty()
    }
    if (hasPending) {
        W.m.e(W.l_2.d)
    }
}

/**
 * Stores the owner as a view tag under a fixed id; any lookup must use the same id.
 */
fun View.setBackPressedOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    setTag(
        2131362889,
        onBackPressedDispatcherOwner,
    )
}

/**
 * Writes nothing unless the preferences object exists and all three keys are present, so a partial
 * set is never stored. Values are saved through toString. SharedPreferences.apply updates memory
 * at once and writes to disk asynchronously.
 */
fun saveCloudCredentials(credentials: HashMap<String, Any>) {
    val prefs = P2.A_2.a().getSharedPreferences(
        "com.facebook.sdk.CloudBridgeSavedCredentials",
        Context.MODE_PRIVATE,
    ) ?: return
    val datasetId = credentials["dataset_id"] ?: return
    val endpoint = credentials["endpoint"] ?: return
    val accessKey = credentials["access_key"] ?: return
    val editor = prefs.edit()
    editor.putString("dataset_id", datasetId.toString())
    editor.putString("endpoint", endpoint.toString())
    editor.putString("access_key", accessKey.toString())
    editor.apply()
    B_2.c
    P2.A_2.h(N_2.APP_EVENTS)
}

/**
 * If starting throws, completion is first resumed with the value k0.c_2.h builds from the
 * exception, and then the exception is rethrown. The caller and the continuation both see the
 * failure.
 */
fun P7.e_2.startCoroutine(receiver: a8.a_2, completion: a8.a_2) {
    try {
        f8.a_2.h(
            k0.c_2.o(k0.c_2.g(completion, this, receiver)),
            C7.s_2.a, null
        )
    } catch (e: Throwable) {
        completion.resumeWith(k0.c_2.h(e))
        throw e
    }
}

fun plus(element: v_2, other: Y.k_2): Y.k_2 = la.k_2.F(element, other)

// Applies the 2x2 transition matrix z to the 30-bit limb values x and y, keeping them reduced modulo s.
fun montgomeryMultiply(len: Int, x: IntArray, y: IntArray, z: IntArray, mInv: Int, s: IntArray) {
    val z0 = z[0]
    val z1 = z[1]
    val z2 = z[2]
    val z3 = z[3]
    val last = len - 1
    // An arithmetic shift of the signed top limb gives 0 or -1, a mask used to add z entries only
    // when x or y is negative.
    val signX = x[last] shr 31
    val signY = y[last] shr 31
    val u2 = (z0 and signX) + (z1 and signY)
    val u3 = (signX and z2) + (signY and z3)
    val s0 = s[0].toLong()
    val x0 = x[0].toLong()
    val y0 = y[0].toLong()
    val r2 = z1.toLong() * y0 + z0.toLong() * x0
    val r3 = y0 * z3.toLong() + x0 * z2.toLong()
    // mInv is the inverse of s[0] modulo 2^32. Subtracting ((r2*mInv + u2) & MASK30) from u2 makes
    // s0*d2 + r2 divisible by 2^30, so the shift on the next lines drops only zero bits.
    val d2 = (u2 - ((r2.toInt() * mInv + u2) and MASK30)).toLong()
    val d3 = (u3 - ((r3.toInt() * mInv + u3) and MASK30)).toLong()
    var c3 = (s0 * d3 + r3) shr 30
    var c2 = (s0 * d2 + r2) shr 30
    // Each limb i is combined with s[i]*d through HashUtils.g together with the running carry. The
    // result is stored at index i-1, which shifts the whole value down one limb, that is, divides
    // it by 2^30.
    for (i in 1 until len) {
        val s1 = s[i].toLong()
        val x1 = x[i].toLong()
        val y1 = y[i].toLong()
        val hs2 = HashUtils.g(s1, d2, z1.toLong() * y1 + z0.toLong() * x1, c2)
        val hs3 = HashUtils.g(s1, d3, y1 * z3.toLong() + x1 * z2.toLong(), c3)
        x[i - 1] = hs2.toInt() and MASK30
        c2 = hs2 shr 30
        y[i - 1] = hs3.toInt() and MASK30
        c3 = hs3 shr 30
    }
    // The top limb receives the full signed carry, so the results may be negative.
    x[last] = c2.toInt()
    y[last] = c3.toInt()
}

// Applies the 2x2 transition matrix z to the 30-bit limb values a and b, dividing them by 2^30.
fun montgomeryMultiplyLow(len: Int, a: IntArray, b: IntArray, z: IntArray) {
    val z0 = z[0].toLong()
    val z1 = z[1].toLong()
    val z2 = z[2].toLong()
    val z3 = z[3].toLong()
    val x0 = a[0].toLong()
    val y0 = b[0].toLong()
    // Only the carries of the limb-0 products are kept. Their low 30 bits are discarded as the
    // outputs shift down one limb, and no multiple of a modulus is added here.
    var c2 = (z1 * y0 + z0 * x0) shr 30
    var c3 = (y0 * z3 + x0 * z2) shr 30
    for (i in 1 until len) {
        val x1 = a[i].toLong()
        val y1 = b[i].toLong()
        val hs2 = HashUtils.g(z1, y1, z0 * x1, c2)
        val hs3 = HashUtils.g(z3, y1, z2 * x1, c3)
        a[i - 1] = hs2.toInt() and MASK30
        b[i - 1] = MASK30 and hs3.toInt()
        c3 = hs3 shr 30
        c2 = hs2 shr 30
    }
    a[len - 1] = c2.toInt()
    b[len - 1] = c3.toInt()
}

/**
 * Bits 0xe track modifier and 0x70 track onDraw. In each group, 4 or 32 marks the argument as
 * changed and 2 or 16 marks it as equal to its previous value.
 */
fun canvas(modifier: Y.k_2, onDraw: P7.c_2, composer: M.j_2, changed: Int) {
    val composerImpl = composer as M.v_2
    composerImpl.P(-912324257)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.e(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composerImpl.e(onDraw)) 32 else 16) else dirty
    // Skips only when both arguments are equal and the other masked bits are clear. For example,
    // changed=0 with both arguments equal gives dirty=2|16=0x12, (0x12 & 0x5b) xor 0x12 = 0, so
    // J() skips if w() allows it.
    if (((dirtyAll and 0x5b) xor 0x12) == 0 && composerImpl.w()) {
        composerImpl.J()
    } else {
        W2.l_2.c(u5.b_2.k(modifier, onDraw), composerImpl, 0)
    }
    // Registers a restart lambda on the current scope with the original changed flags, so the
    // function can be re-run with the same arguments.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = B.i_2(changed, 0, modifier, onDraw)
    }
}

fun materialTheme(
    colors: J.m,
    typography: w0_2,
    shapes: T_2,
    content: P7.e_2,
    composer: M.j_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as M.v_2
    composerImpl.P(-1505114095)
    var themeColors = colors
    var themeTypography = typography
    var themeShapes = shapes
    var dirty = changed
    // Each 3-bit group (0xe colors, 0x70 typography, 0x380 shapes, 0x1c00 content) gets "changed"
    // or "same". A parameter whose defaults bit is set is never marked changed, because its value
    // is resolved later.
    if ((changed and 0xe) == 0) {
        dirty = (if ((defaults and 1) == 0 && composerImpl.e(colors)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.e(typography)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.e(shapes)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.e(content)) 2048 else 1024)
    }
    // 0x492 sets the "same" bit in all four groups. Skipping therefore needs every parameter
    // unchanged and bit 0 clear.
    if (((dirty and 0x16db) xor 0x492) == 0 && composerImpl.w()) {
        composerImpl.J()
    } else {
        // On this branch (changed bit 0 set and v() false), defaults are not re-read. Only the
        // dirty groups of defaulted parameters are cleared.
        if ((changed and 1) != 0 && !composerImpl.v()) {
            composerImpl.I()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            composerImpl.L()
            if ((defaults and 1) != 0) {
                // Default parameters are read from their composition locals through
                // composerImpl.i, and their dirty groups are cleared.
                themeColors = composerImpl.i(J.o_2.a) as J.m
                dirty = dirty and 0xe.inv()
            }
            if ((defaults and 2) != 0) {
                themeTypography = composerImpl.i(x0_2.a) as w0_2
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                themeShapes = composerImpl.i(U_2.a) as T_2
                dirty = dirty and 0x380.inv()
            }
            composerImpl.q()
        }
        composerImpl.O(-3687241)
        var cachedColors = composerImpl.x()
        val empty = M.i_2.a
        // A J.m is created only when the slot is empty, and it is then stored. Later passes reuse
        // that instance and only overwrite its fields below.
        if (cachedColors === empty) {
            val copy = J.m(
                themeColors.c(),
                (themeColors.b.getValue() as p_2).a,
                (themeColors.c.getValue() as p_2).a,
                (themeColors.d.getValue() as p_2).a,
                (themeColors.e.getValue() as p_2).a,
                themeColors.d(),
                themeColors.a(),
                (themeColors.h.getValue() as p_2).a,
                (themeColors.i.getValue() as p_2).a,
                (themeColors.j.getValue() as p_2).a,
                themeColors.b(),
                (themeColors.l.getValue() as p_2).a,
                themeColors.e(),
            )
            composerImpl.X(copy)
            cachedColors = copy
        }
        composerImpl.p(false)
        val rememberedColors = cachedColors as J.m
        J.o_2.a
        // Copy the current theme colors into the remembered instance.
        rememberedColors.a.a(p_2(themeColors.c()))
        rememberedColors.b.a(p_2((themeColors.b.getValue() as p_2).a))
        rememberedColors.c.a(p_2((themeColors.c.getValue() as p_2).a))
        rememberedColors.d.a(p_2((themeColors.d.getValue() as p_2).a))
        rememberedColors.e.a(p_2((themeColors.e.getValue() as p_2).a))
        rememberedColors.f.a(p_2(themeColors.d()))
        rememberedColors.g.a(p_2(themeColors.a()))
        rememberedColors.h.a(p_2((themeColors.h.getValue() as p_2).a))
        rememberedColors.i.a(p_2((themeColors.i.getValue() as p_2).a))
        rememberedColors.j.a(p_2((themeColors.j.getValue() as p_2).a))
        rememberedColors.k.a(p_2(themeColors.b()))
        rememberedColors.l.a(p_2((themeColors.l.getValue() as p_2).a))
        rememberedColors.m.a(themeColors.e())
        val rippleIndication = t_2.a(false, 0.0f, composerImpl, 0, 7)
        composerImpl.O(35572393)
        val primary = rememberedColors.c()
        val background = (rememberedColors.e.getValue() as p_2).a
        composerImpl.O(35572910)
        val contentFor = J.o_2.a(rememberedColors, background)
        val contentColor = if (contentFor == p_2.k) (composerImpl.i(q_2.a) as p_2).a else contentFor
        composerImpl.p(false)
        val textColor = p_2.b(Q2.j_2.r(composerImpl), contentColor)
        val primaryKey = p_2(primary)
        val backgroundKey = p_2(background)
        val textKey = p_2(textColor)
        composerImpl.O(-3686095)
        val keysChanged = composerImpl.e(primaryKey) or composerImpl.e(backgroundKey) or composerImpl.e(textKey)
        var cachedSelection = composerImpl.x()
        // Selection colors are rebuilt when the primary, background or text color key changed, or
        // on the first pass.
        if (keysChanged || cachedSelection === empty) {
            val handleColor = rememberedColors.c()
            val contrastHigh = R7.a_2.c(primary, 0.4f, textColor, background)
            val contrastLow = R7.a_2.c(primary, 0.2f, textColor, background)
            var alpha = 0.4f
            // Uses alpha 0.4 if it already gives a contrast of at least 4.5. Uses 0.2 if even 0.2
            // falls short. Otherwise it searches between 0.2 and 0.4.
            if (!(contrastHigh >= 4.5f)) {
                if (!(contrastLow < 4.5f)) {
                    // Binary search for the highest alpha that keeps a 4.5 contrast ratio.
                    var low = 0.2f
                    alpha = 0.4f
                    var high = 0.4f
                    for (attempt in 0 until 7) {
                        // ratio below 0 means contrast is under 4.5, so alpha must drop
                        // (high=alpha). The first pass tests 0.4, which is known to fail, and
                        // moves on to 0.3. The search stops within 1% above 4.5 or after 7 tries.
                        val ratio = R7.a_2.c(primary, alpha, textColor, background) / 4.5f - 1.0f
                        if (0.0f <= ratio && ratio <= 0.01f) {
                            break
                        }
                        if (ratio < 0.0f) {
                            high = alpha
                        } else {
                            low = alpha
                        }
                        alpha = (high + low) / 2.0f
                    }
                } else {
                    alpha = 0.2f
                }
            }
            val selectionBackground = p_2.b(alpha, primary)
            cachedSelection = w_2(handleColor, selectionBackground)
            composerImpl.X(cachedSelection)
        }
        composerImpl.p(false)
        val selectionColors = cachedSelection as w_2
        composerImpl.p(false)
        // Provides colors, ripple, shapes, selection colors and typography to the content lambda
        // as composition-local values.
        M.x_2.a(
            arrayOf<f0_2<*>>(
                f0_2(J.o_2.a, rememberedColors),
                f0_2(J.p_2.a, Q2.j_2.o(composerImpl)),
                f0_2(K.a, rippleIndication),
                f0_2(L.w_2.a, H_2.a),
                f0_2(U_2.a, themeShapes),
                f0_2(x_2.a, selectionColors),
                f0_2(x0_2.a, themeTypography),
            ),
            com.bumptech.glide.d_2.h(composerImpl, -819894159, B.i_2(dirty, 2, themeTypography, content)),
            composerImpl,
            56,
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = I0.f(themeColors, themeTypography, themeShapes, content, changed, defaults, 1)
    }
}

// Packs x into the high and y into the low 32 bits.
fun packFloats(x: Float, y: Float): Long {
    val xBits = x.toBits().toLong()
    // Masking stops sign extension. For y=-1.0f, toLong gives 0xFFFFFFFFBF800000, which would
    // overwrite x's half. The mask keeps 0xBF800000.
    val packed = (y.toBits().toLong() and 0xffffffffL) or (xBits shl 32)
    c0.f.d
    return packed
}

/**
 * Handles exactly 8 limbs. z may be the same array as x or y, because each index is read before it
 * is written.
 */
fun xorLimbs(x: LongArray, y: LongArray, z: LongArray) {
    z[0] = x[0] xor y[0]
    z[1] = x[1] xor y[1]
    z[2] = x[2] xor y[2]
    z[3] = x[3] xor y[3]
    z[4] = x[4] xor y[4]
    z[5] = x[5] xor y[5]
    z[6] = x[6] xor y[6]
    z[7] = x[7] xor y[7]
}

/**
 * Adds y into x limb by limb, keeping each lower limb at 30 bits. The top limb holds the full
 * signed sum. The return value is that limb shifted right by 30, which is -1 when the result is
 * negative.
 */
fun addLimbs(len: Int, x: IntArray, y: IntArray): Int {
    var c = 0
    val nm1 = len - 1
    for (i in 0 until nm1) {
        c = x[i] + y[i] + c
        x[i] = c and MASK30
        c = c shr 30
    }
    x[nm1] = x[nm1] + y[nm1] + c
    return x[nm1] shr 30
}

fun allMatch(element: v_2): Boolean = la.k_2.d(element, Y.h_2.c)

@Throws(IOException::class)
fun appendElement(builder: StringBuilder, element: Any?, transform: P7.c_2?) {
    val sequence: CharSequence?
    if (transform != null) {
        sequence = transform.invoke(element) as CharSequence?
    } else if (element != null && element !is CharSequence) {
        if (element is Char) {
            builder.append(element)
            return
        }
        sequence = element.toString()
    } else {
        sequence = element as CharSequence?
    }
    builder.append(sequence)
}

/**
 * A failed cast throws IllegalStateException naming the actual decoder class, instead of returning
 * null.
 */
fun o8.b_2.asJsonDecoder(): r8.h_2 {
    val decoder = this as? r8.h_2
    if (decoder == null) {
        throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class
        )
    }
    return decoder
}

/**
 * The completer and the future reference each other before the handler is attached. If deferred.A
 * throws, the exception is handed to future.d.j, and the future is still returned.
 */
fun asListenableFuture(deferred: a8.B_2): J0.k_2 {
    val completer = J0.i_2()
    completer.c = J0.l_2()
    val future = J0.k_2(completer)
    completer.b = future
    completer.a = HashUtils::class.java
    try {
        deferred.A(A.T_2(completer, 15, deferred))
        completer.a = "Deferred.asListenableFuture"
    } catch (e: Exception) {
        future.d.j(e)
    }
    return future
}

/**
 * modOddInverse returns 0 when x has no inverse modulo m. That result is turned into an
 * ArithmeticException here.
 */
fun checkedInverse(m: IntArray, x: IntArray, z: IntArray) {
    if (modOddInverse(m, x, z) == 0) {
        throw ArithmeticException("Inverse does not exist.")
    }
}

fun copyLimbs(from: LongArray, to: LongArray) {
    for (i in 0 until 8) {
        to[i] = from[i]
    }
}

/**
 * Mask for the low 30 bits (2^30 - 1), the width of every limb except the top one.
 */
private const val MASK30 = 0x3FFFFFFF

// Packs 30-bit limbs back into 32-bit words.
fun toWords(iLen: Int, `in`: IntArray, out: IntArray) {
    var oVal = 0L
    var oBits = 0
    var inPos = 0
    var outPos = 0
    var remaining = iLen
    while (remaining > 0) {
        while (oBits < min(32, remaining)) {
            oVal = oVal or (`in`[inPos].toLong() shl oBits)
            oBits += 30
            inPos++
        }
        out[outPos] = oVal.toInt()
        oVal = oVal ushr 32
        oBits -= 32
        remaining -= 32
        outPos++
    }
}

// Splits 32-bit words into 30-bit limbs.
fun toLimbs30(iLen: Int, `in`: IntArray, out: IntArray) {
    var inPos = 0
    var iBits = 0
    var oVal = 0L
    var outPos = 0
    var remaining = iLen
    while (remaining > 0) {
        if (iBits < min(30, remaining)) {
            oVal = oVal or ((`in`[inPos].toLong() and 0xFFFFFFFFL) shl iBits)
            iBits += 32
            inPos++
        }
        out[outPos] = oVal.toInt() and MASK30
        oVal = oVal ushr 30
        iBits -= 30
        remaining -= 30
        outPos++
    }
}

fun minIntrinsicWidth(modifier: v_2, receiver: r_2, measurable: u, size: Int): Int = measurable.d(size)

fun minIntrinsicHeight(modifier: v_2, receiver: r_2, measurable: u, size: Int): Int = measurable.m(size)

/**
 * Measures with the incoming constraints combined with the modifier's own constraints by la.k_2.j.
 * It then reports the placeable's width and height along with a placement action for it.
 */
fun measureLayout(modifier: v_2, receiver: r_2, measurable: o0.n_2, constraints: Long): o0.p_2 {
    val placeable = measurable.c(
        la.k_2.j(
            constraints, modifier.d(receiver, measurable, constraints)
        )
    )
    val width = placeable.c
    val height = placeable.d
    val placement = E.r_2(placeable, 1)
    return receiver.t(width, height, D7.x_2.c, placement)
}

fun maxIntrinsicWidth(modifier: v_2, receiver: r_2, measurable: u, size: Int): Int = measurable.n(size)

fun maxIntrinsicHeight(modifier: v_2, receiver: r_2, measurable: u, size: Int): Int = measurable.i(size)

// Constant-time inverse of x modulo the odd modulus m, written to z; returns -1 on success and 0 otherwise.
fun modOddInverse(m: IntArray, x: IntArray, z: IntArray): Int {
    val len32 = m.size
    // bits is the bit length of m. For 8 words with the top bit set, bits=256 and
    // len30=(256+29)/30=9.
    val bits = (len32 shl 5) - Integer.numberOfLeadingZeros(m[len32 - 1])
    val len30 = (bits + 29) / 30
    val d = IntArray(len30)
    val e = IntArray(len30)
    val f = IntArray(len30)
    val g = IntArray(len30)
    val mLimbs = IntArray(len30)
    e[0] = 1
    toLimbs30(bits, x, g)
    toLimbs30(bits, m, mLimbs)
    System.arraycopy(mLimbs, 0, f, 0, len30)
    val m0 = mLimbs[0]
    // Newton steps for the inverse of odd m0 modulo 2^32. m0 itself is correct to 3 bits, and each
    // step doubles this (6, 12, 24, 48), so four steps cover 32 bits.
    var m0Inv = (2 - m0 * m0) * m0
    m0Inv = (2 - m0 * m0Inv) * m0Inv
    m0Inv = (2 - m0 * m0Inv) * m0Inv
    m0Inv = (2 - m0 * m0Inv) * m0Inv
    // This is the divstep bound used by the loop. For bits=256 it is (12544+47)/17=740, so the
    // loop runs 25 batches of 30 (750 steps).
    val maxDivsteps = (bits * 49 + (if (bits < 46) 80 else 47)) / 17
    var eta = -1
    for (divsteps in 0 until maxDivsteps step 30) {
        var f0 = f[0]
        var g0 = g[0]
        var q = 0
        var r = 1
        var u = 1
        var v = 0
        for (step in 0 until 30) {
            // A branch-free divstep. c1 is -1 when eta<0, and c2 is -1 when g0 is odd. (x xor c1)
            // - c1 negates x when c1 is -1. c3 marks the swap case, where f takes the old g.
            val c1 = eta shr 31
            val c2 = -(g0 and 1)
            val gNext = g0 + (((f0 xor c1) - c1) and c2)
            q += ((u xor c1) - c1) and c2
            r += ((v xor c1) - c1) and c2
            val c3 = c1 and c2
            eta = (eta xor c3) - (c3 + 1)
            f0 += gNext and c3
            g0 = gNext shr 1
            // u and v double on every step, so after 30 steps the matrix t is scaled by 2^30. This
            // matches the exact division by 2^30 in both multiply helpers.
            u = (u + (q and c3)) shl 1
            v = (v + (c3 and r)) shl 1
        }
        val t = intArrayOf(u, v, q, r)
        montgomeryMultiply(len30, d, e, t, m0Inv, mLimbs)
        montgomeryMultiplyLow(len30, f, g, t)
    }
    var gBits = 0
    val last = len30 - 1
    // f is made non-negative, and d is negated with it. Adding m when d's sign is set, both before
    // and after the negation, brings d into [0, m).
    val signF = f[last] shr 31
    var carry = 0
    for (i in 0 until last) {
        val sum = (f[i] xor signF) - signF + carry
        f[i] = sum and MASK30
        carry = sum shr 30
    }
    f[last] = (f[last] xor signF) - signF + carry
    val signD = d[last] shr 31
    carry = 0
    for (i in 0 until last) {
        val sum = ((d[i] + (mLimbs[i] and signD)) xor signF) - signF + carry
        d[i] = sum and MASK30
        carry = sum shr 30
    }
    d[last] = ((d[last] + (signD and mLimbs[last])) xor signF) - signF + carry
    val signResult = d[last] shr 31
    carry = 0
    for (i in 0 until last) {
        val sum = d[i] + (mLimbs[i] and signResult) + carry
        d[i] = sum and MASK30
        carry = sum shr 30
    }
    d[last] = d[last] + (signResult and mLimbs[last]) + carry
    toWords(bits, d, z)
    // fBits is 0 only when f equals 1. ((fBits&1) | (fBits>>>1)) - 1 is negative only for zero, so
    // the shift gives -1 for f=1 and 0 otherwise. g is tested for zero in the same way. Note that
    // z is written even when the result is 0.
    var fBits = f[0] xor 1
    for (i in 1 until len30) {
        fBits = fBits or f[i]
    }
    val fIsOne = (((fBits and 1) or (fBits ushr 1)) - 1) shr 31
    for (i in 0 until len30) {
        gBits = gBits or g[i]
    }
    return fIsOne and ((((gBits ushr 1) or (gBits and 1)) - 1) shr 31)
}

// Variable-time inverse of x modulo the odd modulus m, written to z; returns false when there is none.
fun modOddInverseVar(m: IntArray, x: IntArray, z: IntArray): Boolean {
    val len32 = m.size
    val bits = (len32 shl 5) - Integer.numberOfLeadingZeros(m[len32 - 1])
    val len30 = (bits + 29) / 30
    val d = IntArray(len30)
    val e = IntArray(len30)
    val f = IntArray(len30)
    val g = IntArray(len30)
    val mLimbs = IntArray(len30)
    e[0] = 1
    toLimbs30(bits, x, g)
    toLimbs30(bits, m, mLimbs)
    System.arraycopy(mLimbs, 0, f, 0, len30)
    val last = len30 - 1
    // The starting eta is offset by how many leading bits of g's top limb are zero beyond the bit
    // length of m.
    var eta = -1 - (Integer.numberOfLeadingZeros(g[last] or 1) - (len30 * 30 + 2 - bits))
    val m0 = mLimbs[0]
    var m0Inv = (2 - m0 * m0) * m0
    m0Inv = (2 - m0 * m0Inv) * m0Inv
    m0Inv = (2 - m0 * m0Inv) * m0Inv
    m0Inv = (2 - m0 * m0Inv) * m0Inv
    val maxDivsteps = (bits * 49 + (if (bits < 46) 80 else 47)) / 17
    var lenFG = len30
    var divsteps = 0
    // Returns false once more than maxDivsteps steps have run without the check on g's active
    // limbs succeeding.
    while (!com.bumptech.glide.f.O(g, lenFG)) {
        if (divsteps >= maxDivsteps) {
            return false
        }
        divsteps += 30
        var f0 = f[0]
        var g0 = g[0]
        var u = 1
        var remaining = 30
        var q = 0
        var v = 0
        var r = 1
        while (true) {
            // Setting the bits at and above remaining caps the count, so at most the remaining
            // steps of the batch are skipped at once.
            val zeros = Integer.numberOfTrailingZeros(g0 or (-1 shl remaining))
            var gShifted = g0 shr zeros
            val uShifted = u shl zeros
            v = v shl zeros
            eta -= zeros
            remaining -= zeros
            // When the batch of 30 is used up, the accumulated matrix is applied and the inner
            // loop ends.
            if (remaining <= 0) {
                val t = intArrayOf(uShifted, v, q, r)
                montgomeryMultiply(len30, d, e, t, m0Inv, mLimbs)
                montgomeryMultiplyLow(lenFG, f, g, t)
                val fn = f[lenFG - 1]
                val gn = g[lenFG - 1]
                val prev = lenFG - 2
                // Shrink the limb count once the top limbs of f and g carry no information.
                if (((prev shr 31) or ((fn shr 31) xor fn) or ((gn shr 31) xor gn)) == 0) {
                    f[prev] = (fn shl 30) or f[prev]
                    g[prev] = g[prev] or (gn shl 30)
                    lenFG--
                }
                break
            }
            val next: Int
            val w: Int
            // When eta<0, f and g swap with a negation. In both branches, w is masked to at most
            // limit bits (eta+1, capped by remaining), and to at most 6 bits here or 4 bits
            // otherwise.
            if (eta < 0) {
                eta = -eta
                val negF = -f0
                val negV = -v
                next = -uShifted
                var limit = eta + 1
                if (limit > remaining) {
                    limit = remaining
                }
                w = ((gShifted * gShifted - 2) * (gShifted * negF)) and ((-1 ushr (32 - limit)) and 0x3f)
                v = r
                r = negV
                f0 = gShifted
                gShifted = negF
            } else {
                var limit = eta + 1
                if (limit > remaining) {
                    limit = remaining
                }
                w = ((-1 ushr (32 - limit)) and 0xf) and (-(f0 + (((f0 + 1) and 4) shl 1)) * gShifted)
                next = q
                q = uShifted
            }
            g0 = f0 * w + gShifted
            r += w * v
            u = q
            q = q * w + next
        }
    }
    // If f ends negative, both d and f are negated. The check on f must then succeed, or no
    // inverse is reported. A final addition of m when d is negative puts d in range.
    val signF = f[lenFG - 1] shr 31
    var signD = d[last] shr 31
    if (signD < 0) {
        signD = addLimbs(len30, d, mLimbs)
    }
    if (signF < 0) {
        signD = negateLimbs(d, len30)
        negateLimbs(f, lenFG)
    }
    if (!com.bumptech.glide.f.L(f, lenFG)) {
        return false
    }
    if (signD < 0) {
        addLimbs(len30, d, mLimbs)
    }
    toWords(bits, d, z)
    return true
}

/**
 * Negates x in place, with a borrow through 30-bit limbs. Returns the top limb shifted right by
 * 30, which is -1 when the result is negative.
 */
fun negateLimbs(x: IntArray, len: Int): Int {
    var c = 0
    val nm1 = len - 1
    for (i in 0 until nm1) {
        c = c - x[i]
        x[i] = c and MASK30
        c = c shr 30
    }
    x[nm1] = c - x[nm1]
    return x[nm1] shr 30
}

/**
 * With no observer, block runs directly. Otherwise a new map is derived from the current one,
 * either through n or by wrapping it in W.d_2, and installed for the duration of block.
 */
fun withCoroutineContext(readObserver: P7.c_2?, block: P7.a_2): Any? {
    if (readObserver == null) return block.invoke()
    val stack = W.m.a
    val oldMap = stack.o() as W.g_2?
    val newMap: W.g_2
    if (oldMap != null && oldMap !is W.c_2) {
        if (readObserver == null) return block.invoke()
        newMap = oldMap.n(readObserver)
    } else {
        newMap = W.d_2(oldMap as? W.c_2, readObserver)
    }
    try {
        val currentMap = stack.o() as W.g_2?
        stack.v(newMap)
        try {
            // The inner finally restores the map that was current before the block ran. The outer
            // finally then calls a() on the new map, so restoring always happens first.
            return block.invoke()
        } finally {
            W.g_2.k(currentMap)
        }
    } finally {
        newMap.a()
    }
}

fun mergeCoroutineContext(element: G7.j_2, context: G7.j_2): G7.j_2 {
    // context is folded with element through E unless context is the G7.k_2.c instance, in which
    // case element is returned as it is.
    return if (context !== G7.k_2.c) context.E(G7.c_2.q, element) as G7.j_2 else element
}

/**
 * Hooks for subclasses: reset does nothing and canHandle returns false unless overridden, while
 * the other members must be implemented.
 */
abstract class UiHelpers {

    open fun reset() {}

    open fun canHandle(): Boolean = false

    abstract fun setHasFocus(hasFocus: Boolean)

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun clearFocus()

    abstract fun updateTransformationMethod()

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun tryBind(): Boolean
}
