/*
 * A shared no-argument function that does nothing and returns Unit.
 */
package app.ads3

object UnitSupplier : () -> Unit {
    override fun invoke(): Unit = Unit
}
