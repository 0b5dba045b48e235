// Stand-in for an obfuscated kotlin-reflect internal (ee.Member: a callable member descriptor):
// compile-level, only the member called by app.decoding.AbstractValueDecoder.
package ee

interface Member {
    fun setRelatedMembers(members: Collection<*>)
}
