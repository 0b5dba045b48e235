// Stand-in for Firebase datatransport's internal CCT backend (renamed into transport):
// compile-level, the members the code calls; nothing in the app constructs one.
package transport

import java.io.Writer
import java.net.URL

abstract class CctBackend {
    interface Encoder {
        fun encode(value: Any?, writer: Writer)
    }

    abstract class HttpRequest {
        abstract val url: URL
        abstract val body: Any?
        abstract val apiKey: String?
    }

    class HttpResponse(val code: Int, val redirectUrl: URL?, val nextRequestWaitMillis: Long)

    abstract val readTimeout: Int
    abstract val encoder: Encoder
}
