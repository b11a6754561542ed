/*
 * Gathers standalone helpers around two composable buttons that take explicit change and default
 * masks. AnimatedTextButton resolves its own defaults, then calls AnimatedButton with a zero
 * defaults mask. AnimatedButton resolves any defaults left, animates elevation and hands the
 * result to T2.i_2.c. Both buttons store a J.g_2 built from their final values on the scope
 * returned by r(). ComposeUtils supplies a pairwise list comparison that uses up entries of the
 * second list. The other functions pack two 32-bit values into a Long, build animator sets, look
 * up strings, copy and convert byte arrays (longToBytes and bytesToLong share one big-endian
 * order), deserialize, parse certificates and check index ranges.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.S0_2
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Hashtable
import kotlin.math.max

/**
 * Abstract base that supplies the comparison c and empty bodies for b and e, so subclasses only
 * implement onError and onResult.
 */
abstract class ComposeUtils : T8.d_2,
    g1.e0_2 {
    /**
     * Returns true only when the two lists from q() have equal size and every element of the first
     * can be paired, through J5.v0_2.A, with a different element of the second. A matched entry of
     * the second list is overwritten with null, so each entry is used at most once. A duplicate in
     * the first list therefore needs its own duplicate in the second. The write goes into whatever
     * list second.q() returned. Both lists must be non-empty, because element 0 is read before the
     * loop.
     */
    override fun c(first: T8.c_2, second: T8.c_2): Boolean {
        val list1 = first.q()
        val list2 = second.q()
        if (list1.size != list2.size) {
            return false
        }
        // when the first entries differ, matches are searched from the end of the second array
        val checkPubKey: Boolean = list1[0].l() != null
                && list2[0].l() != null
                && !list1[0].l()!!.c.s(list2[0].l()!!.c)
        // checkPubKey is true only when l() of both first elements is non-null and s on their c
        // fields returns false. It chooses the scan direction for every element below.
        var i = 0
        while (i < list1.size) {
            val elem1 = list1[i]
            if (checkPubKey) {
                // Backward scan. The k == 0 test comes after the match test, so a match at index 0
                // still counts, and false is returned only after index 0 also failed. Example:
                // second list [a, b] with a matching at k = 0 succeeds.
                for (k in list2.indices.reversed()) {
                    val elem2 = list2[k]
                    if (elem2 != null && J5.v0_2.A(elem1, elem2)) {
                        list2[k] = null
                        break
                    }
                    if (k == 0)
                        return false
                }

            } else {
                // Forward scan. Reaching k == list2.size means no unused entry matched, which
                // fails the whole comparison at once.
                var k = 0
                while (true) {
                    if (k == list2.size) {
                        return false
                    }
                    val elem2 = list2[k]
                    if (elem2 != null && J5.v0_2.A(
                            elem1,
                            elem2
                        )
                    ) {
                        list2[k] = null
                        break
                    }
                    k++
                }
            }
            i++
        }
        return true
    }

    override fun b() {
    }

    abstract fun onError(error: Throwable?)
    abstract fun onResult(result: i6.t_2)

    override fun e() {
    }
}

/**
 * Multiplies the two components by the two floats packed in scale. The float in the high 32 bits
 * scales the value from c0.f.d, and the float in the low 32 bits scales the value from c0.f.b.
 * Example: scale = packFloats(2f, 0.5f) turns components 10 and 8 into 20 and 4. Throws
 * IllegalStateException when scale equals o0.A_2.a.
 */
fun scaleSize(value: Long, scale: Long): Long {
    val width = c0.f.d(value)
    val unspecified = o0.A_2.a
    check(scale != unspecified) { "ScaleFactor is unspecified" }
    val scaledWidth = Float.fromBits((scale shr 32).toInt()) * width
    val height = c0.f.b(value)
    check(scale != unspecified) { "ScaleFactor is unspecified" }
    return S2.c_2.c(scaledWidth, Float.fromBits((scale and 0xffffffffL).toInt()) * height)
}

/**
 * Puts x in the high 32 bits and y in the low 32. Masking y stops sign extension: packInts(1, -1)
 * is 0x00000001FFFFFFFF, whereas an unmasked -1 would fill all 64 bits.
 */
fun packInts(x: Int, y: Int): Long {
    val unusedConstant = G0.f.c
    return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

/**
 * Same layout as packInts, but with raw IEEE bit patterns. So packFloats(1f, 0f) is
 * 0x3F80000000000000, and scaleSize reads the halves back with Float.fromBits.
 */
fun packFloats(x: Float, y: Float): Long {
    val high = x.toBits().toLong()
    val packed = (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
    val unusedConstant = o0.A_2.b
    return packed
}

// Written against the composer directly: group keys, change masks and default masks are passed explicitly.
fun AnimatedButton(
    onClick: P7.a_2,
    modifier: Y.k_2?,
    enabled: Boolean,
    interactionSource: D.i_2?,
    elevation: J.w_2?,
    shape: d0.y_2?,
    border: B.h_2?,
    colors: J.r_2?,
    contentPadding: E.y_2?,
    content: P7.f,
    composer: M.j_2,
    changed: Int,
    defaults: Int
) {
    // dirty starts from changed and gives each parameter a 3-bit slot: onClick in 0xe (bits 1–3),
    // modifier in 0x70, enabled in 0x380, and so on up to content in 0x70000000. When the caller
    // leaves a slot at zero, it becomes 4 in that slot if composerImpl.e (f for the Boolean)
    // returns true, and 2 if it returns false. A parameter whose defaults bit is set gets both low
    // slot bits instead, for example 6 for onClick or 0x30 for modifier.
    val composerImpl = composer as M.v_2
    composerImpl.P(-423488210)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.e(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.e(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var enabledValue = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(enabled)) 256 else 128)
    }
    val interactionSourceDefault = defaults and 8
    if (interactionSourceDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.e(interactionSource)) 2048 else 1024)
    }
    var elevationValue = elevation
    // Elevation, shape, colors and contentPadding get their defaults during composition, so their
    // slots are filled even when defaulted. A defaulted one is marked 2-in-slot (8192 here)
    // without calling e. Its slot is cleared again once the default is resolved below.
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.e(elevation)) 16384 else 8192)
    }
    var shapeValue = shape
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.e(shape)) 131072 else 65536)
    }
    val borderDefault = defaults and 0x40
    var borderValue = border
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.e(border)) 1048576 else 524288)
    }
    var colorsValue = colors
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.e(colors)) 8388608 else 4194304)
    }
    var contentPaddingValue = contentPadding
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.e(contentPadding)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 805306368
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.e(content)) 536870912 else 268435456)
    }
    var interactionSourceValue: D.i_2?
    if (((dirty and 0x5b6db6db) xor 0x12492492) == 0 && composerImpl.w()) {
        composerImpl.J()
        interactionSourceValue = interactionSource
    } else {
        val empty = M.i_2.a
        // If bit 0 of changed is set and v() returns false, I() is called and defaulted slots are
        // only cleared, keeping the passed values. Otherwise L() opens a block where each default
        // is resolved, and q() closes it.
        if ((changed and 1) != 0 && !composerImpl.v()) {
            composerImpl.I()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            interactionSourceValue = interactionSource
            contentPaddingValue = contentPadding
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xe000000.inv()
            }
        } else {
            composerImpl.L()
            if (modifierDefault != 0) {
                modifierValue = Y.i_2.c
            }
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if (interactionSourceDefault != 0) {
                // A new D.i_2 is built and passed to X only when x() returns the M.i_2.a object
                // held in empty. Any other value from x() is cast and used as is.
                composerImpl.O(-3687241)
                var remembered: Any? = composerImpl.x()
                if (remembered === empty) {
                    remembered = D.i_2()
                    composerImpl.X(remembered)
                }
                composerImpl.p(false)
                interactionSourceValue = remembered as D.i_2
            } else {
                interactionSourceValue = interactionSource
            }
            if ((defaults and 0x10) != 0) {
                val defaultContentPadding = J.d_2.a
                composerImpl.O(399129690)
                // The default elevation set is 2 normally, 8 for a D.k_2 interaction and 0 when
                // disabled, as the choice of targetElevation below shows. The J.w_2 is rebuilt
                // when any of the three e checks returns true or when x() yields empty.
                val defaultElevation = 2f
                val activeElevation = 8f
                val disabledElevation = 0f
                val defaultElevationDp = G0.d_2(defaultElevation)
                val activeElevationDp = G0.d_2(activeElevation)
                val disabledElevationDp = G0.d_2(disabledElevation)
                composerImpl.O(-3686095)
                val invalid = composerImpl.e(defaultElevationDp) or composerImpl.e(activeElevationDp) or
                        composerImpl.e(disabledElevationDp)
                var rememberedElevation: Any? = composerImpl.x()
                if (invalid || rememberedElevation === empty) {
                    rememberedElevation = J.w_2(defaultElevation, activeElevation, disabledElevation)
                    composerImpl.X(rememberedElevation)
                }
                composerImpl.p(false)
                elevationValue = rememberedElevation as J.w_2
                composerImpl.p(false)
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                // The default shape is field a of the J.T_2 read through i from J.U_2.a.
                shapeValue = (composerImpl.i(J.U_2.a) as J.T_2).a
                dirty = dirty and 0x70000.inv()
            } else {
                shapeValue = shape
            }
            // border gets no computed default: a defaulted border is simply null.
            borderValue = if (borderDefault != 0) null else border
            if ((defaults and 0x80) != 0) {
                val defaultContentPadding = J.d_2.a
                composerImpl.O(2063544006)
                // The J.r_2 arguments are, in order, enabled background, enabled content, disabled
                // background and disabled content. This matches how fields a/b and c/d are read
                // after this block.
                val colorsLocal = J.o_2.a
                val defaultBackgroundColor = (composerImpl.i(colorsLocal) as J.m).c()
                val defaultContentColor = J.o_2.b(defaultBackgroundColor, composerImpl)
                val disabledBackgroundColor = d0.v_2.h(
                    d0.p_2.b(0.12f, (composerImpl.i(colorsLocal) as J.m).b()),
                    (composerImpl.i(colorsLocal) as J.m).d()
                )
                val baseColor = (composerImpl.i(colorsLocal) as J.m).b()
                val disabledContentColor = d0.p_2.b(Q2.j_2.n(composerImpl), baseColor)
                colorsValue = J.r_2(defaultBackgroundColor, defaultContentColor, disabledBackgroundColor, disabledContentColor)
                composerImpl.p(false)
                dirty = dirty and 0x1c00000.inv()
            } else {
                colorsValue = colors
            }
            if ((defaults and 0x100) != 0) {
                contentPaddingValue = J.d_2.a
                dirty = dirty and 0xe000000.inv()
            } else {
                contentPaddingValue = contentPadding
            }
            composerImpl.q()
        }
        // Throws NullPointerException if colors was null and its default was not resolved on the
        // L() path.
        val buttonColors = colorsValue!!
        composerImpl.O(1464782856)
        // Each chosen colour passes through M.x0_2.c, and its current value is read back from the
        // returned M.b0_2.
        val contentColor = if (enabledValue) buttonColors.b else buttonColors.d
        val contentColorState = M.x0_2.c(d0.p_2(contentColor), composerImpl)
        composerImpl.p(false)
        composerImpl.O(1290125638)
        val backgroundColor = if (enabledValue) buttonColors.a else buttonColors.c
        val backgroundColorState = M.x0_2.c(d0.p_2(backgroundColor), composerImpl)
        composerImpl.p(false)
        val background = ((backgroundColorState as M.b0_2).value as d0.p_2).a
        val contentColorValue = contentColorState as M.b0_2
        val opaqueContentColor = d0.p_2.b(1.0f, (contentColorValue.value as d0.p_2).a)
        // Without an elevation set, the surface gets 0f. Otherwise an A.d_2 is kept across passes
        // and driven toward a target chosen from enabled and the latest interaction.
        val elevationState: A.n_2?
        if (elevationValue == null) {
            composerImpl.O(-243208069)
            composerImpl.p(false)
            elevationState = null
        } else {
            composerImpl.O(-423487418)
            composerImpl.O(-1598810717)
            composerImpl.O(-3687241)
            var rememberedInteractions: Any? = composerImpl.x()
            if (rememberedInteractions === empty) {
                val interactionList = W.p_2()
                rememberedInteractions = interactionList
                interactionList.c = W.o_2(P.i_2.d)
                composerImpl.X(rememberedInteractions)
            }
            composerImpl.p(false)
            val interactions = rememberedInteractions as W.p_2
            M.x_2.d(composerImpl, J.t_2(interactionSourceValue, interactions, null), interactionSourceValue)
            // The element from D7.o_2.r0 decides the target. Disabled uses field c, a D.k_2
            // interaction uses b, and anything else, including null, uses a. With the defaults
            // above these are 0, 8 and 2.
            val interaction = D7.o_2.r0(interactions) as D.h_2?
            val targetElevation: Float = if (!enabledValue) {
                elevationValue.c
            } else if (interaction is D.k_2) {
                elevationValue.b
            } else {
                elevationValue.a
            }
            composerImpl.O(-3687241)
            var rememberedAnimatable: Any? = composerImpl.x()
            // The animatable is created only when x() yields empty, so its starting value is the
            // first target. Later targets reach it through the effects below, keyed on
            // G0.d_2(targetElevation).
            if (rememberedAnimatable === empty) {
                rememberedAnimatable = A.d_2(G0.d_2(targetElevation), A.k0_2.c, null)
                composerImpl.X(rememberedAnimatable)
            }
            composerImpl.p(false)
            val animatable = rememberedAnimatable as A.d_2
            // When disabled, J.u gets only the animatable and target. When enabled, J.v_2 also
            // gets the elevation set and the interaction. Both go to M.x_2.d with the same key.
            if (!enabledValue) {
                composerImpl.O(-1598809568)
                val key = G0.d_2(targetElevation)
                M.x_2.d(composerImpl, J.u(animatable, targetElevation, null), key)
                composerImpl.p(false)
            } else {
                composerImpl.O(-1598809397)
                val key = G0.d_2(targetElevation)
                M.x_2.d(composerImpl, J.v_2(animatable, elevationValue, targetElevation, interaction, null), key)
                composerImpl.p(false)
            }
            elevationState = animatable.c
            composerImpl.p(false)
            composerImpl.p(false)
        }
        val elevationDp: G0.d_2? = if (elevationState == null) null else elevationState.d.value as G0.d_2
        // Repacks dirty for T2.i_2.c. The onClick and modifier slots stay where they are. Shape
        // moves from 0x70000 down to 0x380 (shr 9), border from 0x380000 to 0x70000 (shr 3),
        // interactionSource from 0x1c00 up to 0x1c00000 (shl 12), and enabled from 0x380 to
        // 0x70000000 (shl 21).
        T2.i_2.c(
            onClick,
            modifierValue,
            shapeValue,
            background,
            opaqueContentColor,
            borderValue,
            if (elevationDp == null) 0f else elevationDp.c,
            interactionSourceValue,
            L.t_2.a(false, 0.0f, composerImpl, 0, 7),
            enabledValue,
            null,
            u0.e_2(0),
            com.bumptech.glide.d_2.h(
                composerImpl,
                -819891633,
                J.f(contentColorValue, contentPaddingValue, content, dirty, 0)
            ),
            composerImpl,
            (dirty and 0xe) or (dirty and 0x70) or ((dirty shr 9) and 0x380) or ((dirty shr 3) and 0x70000) or
                    ((dirty shl 12) and 0x1c00000) or ((dirty shl 21) and 0x70000000),
            384,
            1024
        )
    }
    // r() may return null. Otherwise its d gets a J.g_2 holding the resolved values, the original
    // changed and defaults, and a trailing 0, where AnimatedTextButton passes 1.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = J.g_2(
            onClick, modifierValue, enabledValue, interactionSourceValue, elevationValue, shapeValue,
            borderValue, colorsValue, contentPaddingValue, content, changed, defaults, 0
        )
    }
}

// Same calling convention as AnimatedButton; fills in its own defaults and delegates to it.
fun AnimatedTextButton(
    onClick: P7.a_2,
    modifier: Y.k_2?,
    enabled: Boolean,
    interactionSource: D.i_2?,
    elevation: J.w_2?,
    shape: d0.y_2?,
    border: B.h_2?,
    colors: J.r_2?,
    contentPadding: E.y_2?,
    content: P7.f,
    composer: M.j_2,
    changed: Int,
    defaults: Int
) {
    // Slot layout and skip test match AnimatedButton. The defaults differ: elevation and border
    // default to null, both background colours to d0.p_2.j, and contentPadding to J.d_2.d instead
    // of J.d_2.a.
    val composerImpl = composer as M.v_2
    composerImpl.P(1048282549)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.e(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.e(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var enabledValue = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(enabled)) 256 else 128)
    }
    val interactionSourceDefault = defaults and 8
    var interactionSourceValue = interactionSource
    if (interactionSourceDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.e(interactionSource)) 2048 else 1024)
    }
    // Unlike AnimatedButton, a defaulted elevation is marked 0x6000 up front, because its default
    // (null) needs no composition work.
    val elevationDefault = defaults and 0x10
    if (elevationDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.e(elevation)) 16384 else 8192)
    }
    var shapeValue = shape
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.e(shape)) 131072 else 65536)
    }
    val borderDefault = defaults and 0x40
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.e(border)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.e(colors)) 8388608 else 4194304)
    }
    var contentPaddingValue = contentPadding
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.e(contentPadding)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 805306368
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.e(content)) 536870912 else 268435456)
    }
    var borderValue: B.h_2?
    var colorsValue: J.r_2?
    var elevationValue: J.w_2?
    if (((dirty and 0x5b6db6db) xor 0x12492492) == 0 && composerImpl.w()) {
        composerImpl.J()
        borderValue = border
        colorsValue = colors
        elevationValue = elevation
    } else {
        // enabledResult starts true and takes enabled only when bit 4 of defaults is clear. It is
        // copied into enabledValue only on the L() path, so the I() path keeps the argument.
        var enabledResult = true
        if ((changed and 1) != 0 && !composerImpl.v()) {
            composerImpl.I()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xe000000.inv()
            }
            elevationValue = elevation
            borderValue = border
            colorsValue = colors
        } else {
            composerImpl.L()
            if (modifierDefault != 0) {
                modifierValue = Y.i_2.c
            }
            if (enabledDefault == 0) {
                enabledResult = enabled
            }
            if (interactionSourceDefault != 0) {
                composerImpl.O(-3687241)
                var remembered: Any? = composerImpl.x()
                if (remembered === M.i_2.a) {
                    remembered = D.i_2()
                    composerImpl.X(remembered)
                }
                composerImpl.p(false)
                interactionSourceValue = remembered as D.i_2
            }
            // borderValue is null first and becomes border only when bit 0x40 of defaults is
            // clear.
            borderValue = null
            elevationValue = if (elevationDefault != 0) null else elevation
            if ((defaults and 0x20) != 0) {
                shapeValue = (composerImpl.i(J.U_2.a) as J.T_2).a
                dirty = dirty and 0x70000.inv()
            }
            if (borderDefault == 0) {
                borderValue = border
            }
            if ((defaults and 0x80) != 0) {
                val defaultContentPadding = J.d_2.a
                composerImpl.O(1409303640)
                val transparent = d0.p_2.j
                val colorsLocal = J.o_2.a
                val defaultContentColor = (composerImpl.i(colorsLocal) as J.m).c()
                val baseColor = (composerImpl.i(colorsLocal) as J.m).b()
                val disabledContentColor = d0.p_2.b(Q2.j_2.n(composerImpl), baseColor)
                // d0.p_2.j fills both background positions, so the enabled/disabled switch in
                // AnimatedButton changes only the content colour.
                colorsValue = J.r_2(transparent, defaultContentColor, transparent, disabledContentColor)
                composerImpl.p(false)
                dirty = dirty and 0x1c00000.inv()
            } else {
                colorsValue = colors
            }
            if ((defaults and 0x100) != 0) {
                contentPaddingValue = J.d_2.d
                dirty = dirty and 0xe000000.inv()
            }
            composerImpl.q()
            enabledValue = enabledResult
        }
        // The OR of all ten slot masks keeps bits 1–30 of dirty and drops bits 0 and 31. defaults
        // is 0 because every default was resolved here, so AnimatedButton resolves none of its
        // own.
        AnimatedButton(
            onClick, modifierValue, enabledValue, interactionSourceValue, elevationValue, shapeValue,
            borderValue, colorsValue, contentPaddingValue, content, composerImpl,
            (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000) or
                    (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000) or (0xe000000 and dirty) or
                    (dirty and 0x70000000),
            0
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = J.g_2(
            onClick, modifierValue, enabledValue, interactionSourceValue, elevationValue, shapeValue,
            borderValue, colorsValue, contentPaddingValue, content, changed, defaults, 1
        )
    }
}

/**
 * Prepends a ValueAnimator from 0 to 0 whose duration is the largest duration + startDelay, so the
 * set runs at least that long. Example: (300 ms, delay 100) and (500 ms, delay 0) give 500. The
 * caller's list is changed: it gains this animator at index 0.
 */
fun playAllTogether(animatorSet: AnimatorSet, items: ArrayList<Animator>) {
    var length = 0L
    for (item in items) {
        length = max(
            length,
            (item.duration + item.startDelay)
        )
    }

    val delay: ValueAnimator = ValueAnimator.ofInt(0, 0)
    delay.setDuration(length)
    items.add(0, delay)
    animatorSet.playTogether(items)
}

/**
 * The value read for q0.u.a is discarded. The one for q0.u.b must be a Context, and its Resources
 * format the string with formatArgs. An unknown id throws Resources.NotFoundException.
 */
fun stringResource(@StringRes id: Int, vararg formatArgs: Any?, composer: M.j_2): String {
    val composerImpl = composer as M.v_2
    composerImpl.i(q0.u.a)
    val resources: Resources = (composerImpl.i(q0.u.b) as Context).resources
    return resources.getString(id, *formatArgs)
}
/**
 * Same lookup as the vararg overload, but returns the unformatted string.
 */
fun stringResource(composer: M.j_2, @StringRes id: Int): String {
    val composerImpl = composer as M.v_2
    composerImpl.i(q0.u.a)
    val resources: Resources = (composerImpl.i(q0.u.b) as Context).resources
    return resources.getString(id)
}

// big-endian: the last byte holds the lowest 8 bits
fun longToBytes(i: Int, l: Long): ByteArray {
    // Fills from the last index backward, taking the low byte and then shifting right without
    // sign. Example: longToBytes(2, 0x1234) gives [0x12, 0x34], and longToBytes(1, 0x1234) gives
    // [0x34], so higher bytes are dropped. i = 0 gives an empty array, and a negative i throws
    // NegativeArraySizeException.
    var l: Long = l
    val bArr = ByteArray(i)
    for (i2 in i - 1 downTo 0) {
        bArr[i2] = (l and 255).toByte()
        l = l ushr 8
    }
    return bArr
}

/**
 * Two lowercase hex digits per byte. The formatter prints a negative byte as its unsigned value,
 * so [0x0a, -1] becomes "0aff".
 */
fun ByteArray.toHex(): String {
    val result = StringBuilder(2 * size)
    for (byte in this) {
        result.append(String.format("%02x", byte))
    }
    return result.toString()
}

fun getDrawable(context: Context, id: Int): Drawable? {
    return S0_2.d().f(context, id)
}

@Throws(JSONException::class)
fun optString(json: JSONObject, key: String): String? {
    // Returns null for an absent key instead of letting getString throw.
    return if (json.has(key)) {
        json.getString(key)
    }
    else
        null
}

fun setComposeContent(rootContainer: ViewGroup, resId: Int) {
    e.a_2(rootContainer).a(l2.e_2(resId))
}

/**
 * An IntArray is widened element by element into a new LongArray. A LongArray is returned as the
 * same instance, not a copy. null and every other type give null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    val value: Any? = serializable
    return when (value) {
        is IntArray -> {
            val result = LongArray(value.size) { index -> value[index].toLong() }
            result
        }
        is LongArray -> value
        else -> null
    }
}
/**
 * Big-endian inverse of longToBytes over the first pLength bytes. Example: [0x01, 0x02] with
 * length 2 gives 258. Masking with 0xff keeps a byte like 0xFF at 255 instead of -1. With pLength
 * above 8 only the last 8 bytes survive the shifts, and pLength above the array size throws
 * ArrayIndexOutOfBoundsException.
 */
public fun bytesToLong(pBuf: ByteArray?, pLength: Int): Long {
    if (pBuf == null) {
        throw NullPointerException("in == null")
    }

    var uResult: Long = 0
    for (read in 0 until pLength) {
        uResult = (uResult shl 8) or (pBuf[read].toLong() and 0xff)
    }
    return uResult
}

/**
 * Throws NullPointerException for null; otherwise returns a new array with the same length and
 * contents.
 */
fun cloneBytes(`in`: ByteArray?): ByteArray {
    if (`in` == null) {
        throw NullPointerException("in == null")
    }

    return `in`.copyOf()
}

fun deepCopyBytes(`in`: Array<ByteArray?>?): Array<ByteArray> {
    // A null outer array and a null element both throw the same NullPointerException. Otherwise
    // every inner array is copied, so the result shares no arrays with the input.
    if (`in` != null && `in`.none { it == null }) {
        return Array(`in`.size) { i -> `in`[i]!!.copyOf() }
    }
    throw NullPointerException("in has null pointers")
}

public fun copyInto(dest: ByteArray, offset: Int, src: ByteArray?) {
    if (src == null) {
        throw NullPointerException("src == null")
    }
    // Checks run before any write, so a failing call leaves dest unchanged. Example: dest size 4,
    // offset 2, src size 3 gives 5 > 4 and throws. An empty src is accepted even at offset ==
    // dest.size.
    if (offset < 0) {
        throw IllegalArgumentException("offset hast to be >= 0")
    }
    if (src.size + offset > dest.size) {
        throw IllegalArgumentException("src length + offset must not be greater than size of destination")
    }

    for (i in src.indices) {
        dest[offset + i] = src[i]
    }
}
/**
 * Shallow copy: keys and values are the same objects as in original. Hashtable rejects null keys
 * and values, so none can appear.
 */
fun copyHashtable(original: Hashtable<Any?, Any?>): Hashtable<Any?, Any?> {
    val copy = Hashtable<Any?, Any?>()

    val keys = original.keys()
    while (keys.hasMoreElements()) {
        val key = keys.nextElement()
        copy[key] = original[key]
    }

    return copy
}

/**
 * X9.w_2 builds the stream from clazz. Exactly one object must fill the bytes: any bytes left
 * after it throw IOException. A result that is not an instance of clazz also throws, and so does a
 * null result, since isInstance(null) is false.
 */
@Throws(IOException::class, ClassNotFoundException::class)
fun deserialize(original: ByteArray, clazz: Class<*>): Any {
    val stream = ByteArrayInputStream(original)
    val `is`: ObjectInputStream = X9.w_2(clazz, stream)
    val obj = (`is`).readObject()

    if (`is`.available() != 0) {
        throw IOException("unexpected data found at end of ObjectInputStream")
    }

    if (clazz.isInstance(obj)) {
        return obj
    } else {
        throw IOException("unexpected class found in ObjectInputStream")
    }
}
/**
 * Validates before allocating. Example: size 10, offset 8, length 3 gives 11 > 10 and throws
 * IllegalArgumentException. Length 0 with offset == size returns an empty array.
 */
fun copyOfRange(`in`: ByteArray, offset: Int, length: Int): ByteArray {
    if (offset < 0) {
        throw IllegalArgumentException("offset hast to be >= 0")
    }
    if (length < 0) {
        throw IllegalArgumentException("length hast to be >= 0")
    }
    if (offset + length > `in`.size) {
        throw IllegalArgumentException("offset + length must not be greater then size of source array")
    }

    val `out` = ByteArray(length)

    for (i in `out`.indices) {
        `out`[i] = `in`[offset + i]
    }

    return `out`
}

/**
 * Scans from start + 1 and returns the index of the first '\n' after start, or str.length if there
 * is none. The character at start itself is never tested. Example: "ab\ncd" from 0 returns 2.
 */
fun findLineEnd(start: Int, str: String): Int {
    // fast forward to newline
    var start = start
    do {
        if (start + 1 < str.length) {
            val nl2 = start + 1
            if (str[nl2] == '\n') {
                return nl2
            } else {
                start = nl2
            }
        } else {
            break
        }
    } while (true)

    return str.length
}

/**
 * Moves nl2 back one step at a time and returns nl2 when the character before it is '\n',
 * otherwise 0 once start - 1 reaches 0. Example: "ab\ncd" from 4 returns 3. From 3 it returns 0,
 * because the scan starts before 'c'.
 */
fun findLineStart(start: Int, str: String): Int {
    // fast backward to previous line
    var start = start
    do {
        if (start - 1 > 0) {
            val nl2 = start - 1
            if (str[nl2 - 1] == '\n') {
                return nl2
            } else {
                start = nl2
            }
        } else {
            break
        }
    } while (true)

    return 0
}

/**
 * null or empty input returns null without touching CertificateFactory. Malformed bytes make
 * generateCertificate throw CertificateException. Any other certificate type is rejected with its
 * type in the message.
 */
@Throws(CertificateException::class)
fun parseX509Certificate(bytes: ByteArray?): X509Certificate? {
    if (bytes != null && bytes.isNotEmpty()) {
        val certificate: Certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(bytes))
        if (certificate !is X509Certificate) {
            throw CertificateException("Not a X.509 certificate: " + certificate.type)
        }
        return certificate
    }
    return null
}

/**
 * The range test comes first, so (-1, 2, 4) and (0, 5, 4) throw IndexOutOfBoundsException. (3, 2,
 * 4) passes it and then throws IllegalArgumentException. fromIndex == toIndex is accepted as an
 * empty range.
 */
fun checkIndexRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Accepts 0 <= index < 2^height. Example: height 3 accepts 0–7. Kotlin uses only the low 6 bits of
 * the shift count, so height 64 gives a limit of 1. Height 63 gives Long.MIN_VALUE, which no index
 * passes.
 */
fun isIndexValid(height: Int, index: Long): Boolean {
    if (index < 0L) {
        throw IllegalStateException("index must not be negative")
    }
    return index < (1L shl height)
}

////////////////////////////////////////////////////////////////////////////////////////////////
///// Painter Modifier
///////////////////////////////////////////////////////////////////////////////////////////////

fun Y.k_2.painterModifier(
    painter: g0.b_2,
    alignment: Y.d_2 = Y.a_2.b,
    contentScale: o0.d_2,
    alpha: Float = 1f,
    colorFilter: l6.c_2?
): Y.k_2 {
    // Wraps painter, alignment, contentScale, alpha and colorFilter in an a0.j_2, with true as its
    // second argument, and passes it to E on the receiver.
    return this.E(
        a0.j_2(
            painter,
            true,
            alignment,
            contentScale,
            alpha,
            colorFilter
        )
    )
}
