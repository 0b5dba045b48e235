/*
 * Retrofit converter that reads the whole body as text, closing it, and decodes it with a
 * serializer looked up from the KType. A null body yields null.
 */
package net.calranix

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import retrofit2.Converter
import kotlin.reflect.KType

internal class JsonBodyConverter<E: Any>(private val kType: KType): Converter<ResponseBody?, E?> {
    override fun convert(body: ResponseBody?): E? {
        return body?.use {
            val text = it.string()
            json.decodeFromString(Json.serializersModule.serializer(kType), text)
        } as E?
    }

    companion object {
        /**
         * Lenient parsing and ignoreUnknownKeys let unquoted values and extra response fields
         * through without failing.
         */
        private val json: Json = Json {
            isLenient = true
            ignoreUnknownKeys = true
            prettyPrint = false
            encodeDefaults = true
        }
    }

}
