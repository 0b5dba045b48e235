// Stand-in for an SDK's file loader, renamed into app.files (compile-level: the callback type
// MultiCallback implements; nothing in the app loads files through it).
package app.files

import java.io.File

class FileLoader {
    interface Callback {
        fun onFileReady(file: File)
    }
}
