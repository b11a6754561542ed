package loaders

class LoadRequest

interface ResourceLoader

interface ResourceDecoder

interface LoaderFactory {
    fun build(request: LoadRequest): ResourceLoader
}

/** A loader that hands its work to [decoder]; kind 2 decodes resources. */
class DelegatingLoader(val kind: Int, val decoder: ResourceDecoder) : ResourceLoader
