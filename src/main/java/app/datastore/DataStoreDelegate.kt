package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

internal class DataStoreDelegate(
    val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) {

    @Volatile
    private var store: DataStore<Preferences>? = null
    private val lock = Any()

    // Creates the store once, on first read, and then keeps returning it
    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // The volatile read skips the lock once the store exists; the second null check stops two
        // threads that both saw null from building two stores.
        return store ?: synchronized(lock) {
            if (store == null) {
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                val produceFile = DataStoreFileProvider(applicationContext, this)
                // Without a supplied corruption handler, the factory uses its default; the
                // migrations run before the first read.
                val newDataStore = PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope, produceFile)
                store = newDataStore
            }
            store!!
        }
    }
}
