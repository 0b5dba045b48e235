// Stand-in for the Facebook SDK's internal instrument settings (renamed into instrument):
// compile-level, the value the code reads.
package instrument

object InstrumentFlags {
    val value: Any? = null
}
