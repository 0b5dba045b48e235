// Stand-in for Firebase datatransport's internal store function (obfuscated mapping.Mapper):
// compile-level, the member app.callbacks.DispatchCallback implements.
package mapping

interface Mapper {
    fun apply(o: Any?): Any?
}
