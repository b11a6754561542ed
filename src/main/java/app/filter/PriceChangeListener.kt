package app.filter

import com.google.android.material.slider.RangeSlider

/** Keeps the dialog's price range in step with the slider's two thumbs. */
class PriceChangeListener(val fragment: FilterDialogFragment) : RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        fragment.priceRange = slider.values
    }
}
