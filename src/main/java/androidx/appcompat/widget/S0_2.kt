package androidx.appcompat.widget

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources

/** The resource manager: f loads a drawable. */
class S0_2 {
    fun f(context: Context, id: Int) = AppCompatResources.getDrawable(context, id)

    companion object {
        @JvmStatic
        fun d() = S0_2()
    }
}
