/*
 * A no-argument function whose result is the simple name of one of ten item classes, picked by the
 * id given at construction. The companion holds one shared instance for each id from 0 to 9, each
 * built with arity 0. For example, SIMPLE_NAME_0, the instance that CarouselItem's companion
 * passes to lazy, returns "CarouselItem".
 */
package app.checkout.items

import kotlin.jvm.internal.Lambda

class SimpleNameProvider : Lambda<Any?>, () -> Any? {
    override fun invoke(): Any? {
        // Id 9 and any id outside 0 to 9 both return VoucherItem's name.
        return when (id.toInt()) {
            1 -> ProductItem::class.java.getSimpleName()
            2 -> OrderHeaderItem::class.java.getSimpleName()
            3 -> SpacerItem::class.java.getSimpleName()
            4 -> OrderHistorySection::class.java.getSimpleName()
            5 -> OrderStateItem::class.java.getSimpleName()
            6 -> OrderItem::class.java.getSimpleName()
            7 -> ProductCartItem::class.java.getSimpleName()
            8 -> RefundItem::class.java.getSimpleName()
            9 -> VoucherItem::class.java.getSimpleName()
            0 -> CarouselItem::class.java.getSimpleName()
            else -> VoucherItem::class.java.getSimpleName()
        }
    }

    val id: Int

    /**
     * arity is passed to the Lambda base class; every instance here uses 0, matching invoke taking
     * no arguments.
     */
    constructor(arity: Int, id: Int) : super(arity) {
        this.id = id
    }

    companion object {
        @JvmField
        val SIMPLE_NAME_0: SimpleNameProvider = SimpleNameProvider(0, 0)

        @JvmField
        val SIMPLE_NAME_1: SimpleNameProvider = SimpleNameProvider(0, 1)

        @JvmField
        val SIMPLE_NAME_2: SimpleNameProvider = SimpleNameProvider(0, 2)

        @JvmField
        val SIMPLE_NAME_3: SimpleNameProvider = SimpleNameProvider(0, 3)

        @JvmField
        val SIMPLE_NAME_4: SimpleNameProvider = SimpleNameProvider(0, 4)

        @JvmField
        val SIMPLE_NAME_5: SimpleNameProvider = SimpleNameProvider(0, 5)

        @JvmField
        val SIMPLE_NAME_6: SimpleNameProvider = SimpleNameProvider(0, 6)

        @JvmField
        val SIMPLE_NAME_7: SimpleNameProvider = SimpleNameProvider(0, 7)

        @JvmField
        val SIMPLE_NAME_8: SimpleNameProvider = SimpleNameProvider(0, 8)

        @JvmField
        val SIMPLE_NAME_9: SimpleNameProvider = SimpleNameProvider(0, 9)
    }
}
