package engine

import java.util.concurrent.ThreadFactory

class ResourceThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, "resource-references")
}
