/*
 * A shared no-op callback passed to showNativeAd for the first onboarding ad.
 */
package onboarding

import kotlin.jvm.internal.Lambda

object UnitSupplierA : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit = Unit

}
