/*
 * A shared no-op callback passed to showNativeAd for the second onboarding ad.
 */
package onboarding

import kotlin.jvm.internal.Lambda

object UnitSupplierB : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit = Unit
}
