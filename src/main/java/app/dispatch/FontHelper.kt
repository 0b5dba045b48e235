/*
 * Decoding through this object reads nothing. A structure loop that asks decodeElementIndex stops
 * before its first element. failUntypedValue is therefore only reached by callers that read a
 * primitive or ask for a serializer, path, member or node directly.
 */
package app.dispatch

import android.graphics.Path
import android.graphics.Typeface
import app.decoding.AbstractValueDecoder
import ee.Member
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleCollector
import o1.Arguments
import uf.AbstractJavaMember
import uf.SourceNode
import xf.Reference
import kotlin.reflect.KClass

/**
 * Single shared AbstractValueDecoder instance adding no behaviour of its own: every value read and
 * every lookup fails as untyped, it holds no elements, and the callbacks do nothing.
 */
object FontHelper : AbstractValueDecoder() {
    /**
     * EmptySerializersModule holds no registrations, so contextual or polymorphic lookups through
     * this decoder find no serializer.
     */
    override val serializersModule: SerializersModule = EmptySerializersModule()

    /**
     * Returning DECODE_DONE on the first call tells a composite decode loop there are no elements.
     * Class and collection bodies come out empty without touching the primitive reads below.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE

    override fun decodeShort(): Short = failUntypedValue()

    override fun decodeByte(): Byte = failUntypedValue()

    override fun decodeInt(): Int = failUntypedValue()

    override fun decodeLong(): Long = failUntypedValue()

    /**
     * This hook drops its input and records nothing, and so do the other Unit-returning hooks
     * here: collectTo, resolveConflict, onLoadFailed and onTypefaceLoaded.
     */
    override fun addMember(member: Member) {}

    override fun collectTo(collector: SerializersModuleCollector) {}

    override fun getSerializer(kClass: KClass<*>, typeArguments: List<*>): KSerializer<*> = failUntypedValue()

    override fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path = failUntypedValue()

    override fun getDeserializer(name: String, kClass: KClass<*>): DeserializationStrategy<*> = failUntypedValue()

    override fun getSerializationStrategy(value: Any, kClass: KClass<*>): SerializationStrategy<*> = failUntypedValue()

    override suspend fun process(arguments: Arguments): Any? = failUntypedValue()

    override fun resolveConflict(first: Member, second: Member) {}

    override fun onLoadFailed(reason: Int) {}

    override fun onTypefaceLoaded(typeface: Typeface, synchronous: Boolean) {}

    override fun toSourceNode(reference: Reference): SourceNode = failUntypedValue()

    override fun toJavaMember(reference: Reference): AbstractJavaMember = failUntypedValue()
}
