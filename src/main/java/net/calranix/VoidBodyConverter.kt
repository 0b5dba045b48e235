/*
 * Discards a response: closes any body and always returns null.
 */
package net.calranix

import okhttp3.ResponseBody
import retrofit2.Converter

internal class VoidBodyConverter: Converter<ResponseBody?, Void?> {
    override fun convert(body: ResponseBody?): Void? {
        body?.close()
        return null
    }

}
