package app.loader

/** A model loader. */
interface Loader

/** The registry a factory builds loaders against. */
interface LoaderRegistry

/** Builds a loader. */
interface LoaderFactory {
    fun createLoader(factory: LoaderRegistry): Loader
}

/** A loader's configuration. */
class LoaderConfig(@JvmField val kind: Int)

/** A loader over a configuration. */
class ConfigLoader(@JvmField val kind: Int, @JvmField val config: LoaderConfig) : Loader
