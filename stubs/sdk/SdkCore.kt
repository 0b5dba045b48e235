// Stand-in for the Facebook SDK's core (renamed into sdk): its executor and flags; nothing in the
// app initializes it, so it holds no application context.
package sdk

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkCore {
    const val TAG = "FacebookSdk"

    private val pool: Executor by lazy { Executors.newSingleThreadExecutor() }

    fun getExecutor(): Executor = pool

    fun isEventUsageLimited(context: Context): Boolean = false

    fun getApplicationContext(): Context =
        throw IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
}
