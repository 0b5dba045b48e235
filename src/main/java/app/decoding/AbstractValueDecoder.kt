/*
 * A base kotlinx.serialization decoder that serves as both the value Decoder and the
 * CompositeDecoder. It returns itself from beginStructure and decodeInline, so nested reads all go
 * to the same object. Subclasses must supply short, byte, int and long reads; float, double,
 * string, boolean, char and enum reads throw through failUntypedValue unless overridden. Each
 * per-element read ignores its descriptor and index and forwards to the matching plain read. None
 * of the decoding methods here call the remaining abstract members.
 */
package app.decoding

import android.graphics.Path
import android.graphics.Typeface
import ee.Member
import o1.Arguments
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModuleCollector
import uf.AbstractJavaMember
import uf.SourceNode
import kotlin.reflect.KClass
import xf.Reference

abstract class AbstractValueDecoder : Decoder, CompositeDecoder {

    /**
     * Throws SerializationException unless a subclass overrides it, as do the other reads routed
     * to failUntypedValue.
     */
    override fun decodeFloat(): Float = failUntypedValue()
    /**
     * The four integer widths are the only reads a subclass is forced to implement.
     */
    abstract override fun decodeShort(): Short
    abstract override fun decodeByte(): Byte
    override fun decodeDouble(): Double = failUntypedValue()
    abstract override fun decodeInt(): Int
    abstract override fun decodeLong(): Long
    override fun decodeString(): String = failUntypedValue()
    override fun decodeBoolean(): Boolean = failUntypedValue()
    override fun decodeChar(): Char = failUntypedValue()

    /**
     * Hands this decoder to the strategy, which pulls its primitives back through the reads above.
     */
    override fun <T : Any?> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    // Fallback for value kinds this decoder cannot read.
    open fun failUntypedValue(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")

    /**
     * Element reads drop descriptor and index: decodeIntElement(d, 3) is just decodeInt(), so the
     * order of the caller's calls alone decides which value each element gets.
     */
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    /**
     * No separate composite decoder is created and endStructure does nothing, so nested structures
     * need no extra state.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
    override fun endStructure(descriptor: SerialDescriptor) {}
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = failUntypedValue()

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * Passes the element's own descriptor, so an override of decodeInline sees the inline
     * element's type rather than the enclosing class.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeNotNullMark() = true

    override fun decodeNull(): Nothing? = null

    fun o() {}

    /**
     * previousValue is ignored, so each element is decoded afresh rather than merged into an
     * existing value.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // A nullable descriptor lets the deserializer read null itself; otherwise the not-null
        // mark decides, and with the default above decodeNull is reached only when a subclass
        // makes that mark return false.
        val decodeNullable = deserializer.descriptor.isNullable || decodeNotNullMark()
        return if (decodeNullable) decodeSerializableValue(deserializer) else decodeNull()
    }

    abstract fun addMember(member: Member)

    abstract fun collectTo(collector: SerializersModuleCollector)

    abstract fun getSerializer(kClass: KClass<*>, typeArguments: List<*>): KSerializer<*>

    abstract fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path

    abstract fun getDeserializer(name: String, kClass: KClass<*>): DeserializationStrategy<*>

    abstract fun getSerializationStrategy(value: Any, kClass: KClass<*>): SerializationStrategy<*>

    abstract suspend fun process(arguments: Arguments): Any?

    abstract fun resolveConflict(first: Member, second: Member)

    abstract fun onLoadFailed(reason: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, synchronous: Boolean)

    abstract fun toSourceNode(reference: Reference): SourceNode

    abstract fun toJavaMember(reference: Reference): AbstractJavaMember

    open fun assignRelatedMembers(member: Member, members: Collection<*>) {
        member.setRelatedMembers(members)
    }
}
