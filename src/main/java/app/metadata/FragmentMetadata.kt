package app.metadata

/** The metadata adapter of a fragment. */
class FragmentMetadata(kind: Int) : MetadataAdapter(kind)

interface ViewScaleInfo {
    fun setScale(scaleX: Float, scaleY: Float)
}
