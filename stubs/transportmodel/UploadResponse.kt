// Stand-in for Firebase datatransport's internal log response (renamed into transportmodel):
// compile-level, reads nothing and asks for no wait.
package transportmodel

import java.io.Reader

class UploadResponse(val nextRequestWaitMillis: Long) {
    companion object {
        fun parse(reader: Reader): UploadResponse = UploadResponse(0L)
    }
}
