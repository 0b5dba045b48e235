package app.datastore

import android.content.Context
import gg.f0_2
import kotlin.reflect.KProperty

internal class DataStoreDelegate(
    val name: String,
    private val corruptionHandler: x0.b_2<z0.d_2>?,
    private val produceMigrations: (Context) -> List<w0.d_2<z0.d_2>>,
    private val scope: f0_2,
) {

    @Volatile
    private var store: z0.b_2? = null
    private val lock = Any()

    // Creates the store once, on first read, and then keeps returning it
    operator fun getValue(thisRef: Context, property: KProperty<*>): z0.b_2 {
        // The volatile read skips the lock once the store exists; the second null check stops two
        // threads that both saw null from building two stores.
        return store ?: synchronized(lock) {
            if (store == null) {
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                val produceFile = z0.c_2(DataStoreFileProvider(applicationContext, this))
                // Without a supplied corruption handler, a default x0.a_2 is used.
                val handler: w0.b_2<z0.d_2> = corruptionHandler ?: x0.a_2()
                val initTasks = listOf(w0.e_2(migrations, null))

                val newDataStore = w0.q_2(produceFile, z0.f.a, initTasks, handler, scope)
                store = z0.b_2(newDataStore)
            }
            store!!
        }
    }
}
