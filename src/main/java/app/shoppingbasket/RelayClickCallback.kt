/*
 * Zero-argument callback with two public constructors that both delegate to one private
 * constructor. The fragment constructor takes its kind from the caller. Kinds 0, 1 and 2 pass a
 * Chronopost, Colissimo or DPD message to c_2.r, then set the carrier to value through the
 * fragment's view model with the given callback, returning Unit. The text constructor fixes kind
 * 3, which measures the sequence with the paint.
 */
package app.shoppingbasket

import android.text.BoringLayout
import android.text.TextPaint
import app.text.StyledTextPaint
import app.textlayout.TextDirections
import com.zalritia.app.ui.shopping_basket.CarrierSelectorFragment

@Suppress("UNCHECKED_CAST")
class RelayClickCallback private constructor(
    private val kind: Int,
    private val value: Int,
    private val target: Any?,
    private val extra: Any?,
) : () -> Any? {

    constructor(
        value: Int,
        paint: StyledTextPaint,
        sequence: CharSequence,
    ) : this(3, value, sequence, paint)

    constructor(
        fragment: CarrierSelectorFragment,
        value: Int,
        callback: () -> Unit,
        kind: Int,
    ) : this(kind, value, fragment, callback)

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                com.bumptech.glide.c_2.r("CHRONOPOST relay set", "CarrierSelectorFragment")
                (target as CarrierSelectorFragment).viewModel.setCarrier(value, extra as () -> Unit)
                return Unit
            }

            1 -> {
                com.bumptech.glide.c_2.r("COLISSIMO relay set", "CarrierSelectorFragment")
                (target as CarrierSelectorFragment).viewModel.setCarrier(value, extra as () -> Unit)
                return Unit
            }

            2 -> {
                com.bumptech.glide.c_2.r("DPD relay set", "CarrierSelectorFragment")
                (target as CarrierSelectorFragment).viewModel.setCarrier(value, extra as () -> Unit)
                return Unit
            }

            else -> {
                // value selects the text direction heuristic. Right-to-left text returns null.
                // Otherwise the result is BoringLayout.isBoring, which is null when the text
                // cannot be laid out as a single boring line.
                val heuristic = TextDirections.heuristicFor(value)
                val text = target as CharSequence
                return if (heuristic.isRtl(text, 0, text.length)) {
                    null
                } else {
                    BoringLayout.isBoring(text, extra as TextPaint, null)
                }
            }
        }
    }
}
