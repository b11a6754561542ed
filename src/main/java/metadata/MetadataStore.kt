package metadata

open class MetadataStore
