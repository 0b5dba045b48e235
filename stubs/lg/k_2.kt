// Stand-in for kotlinx-coroutines' internal lock-free task queue (obfuscated lg.k_2), which has
// no public form: compile-level, no member is called.
package lg

open class k_2<E : Any>
