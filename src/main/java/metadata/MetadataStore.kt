package metadata

/** Where crash metadata (keys, user, logs) is written. */
class MetadataStore
