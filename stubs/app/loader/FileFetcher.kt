// Stand-in for an SDK's file fetcher, renamed into app.loader (compile-level: the fields
// MultiCallback sets on a fetch slot).
package app.loader

import java.io.File

class FileFetcher {
    class Slave {
        var source: FileSource? = null
        var file: File? = null
        var onComplete: Runnable? = null
    }
}
