/*
 * Supplies the file that backs a preferences DataStore: the delegate's name plus .preferences_pb,
 * inside a datastore folder under the app's files directory. For example, the name settings
 * resolves to filesDir/datastore/settings.preferences_pb.
 */
package app.datastore

import java.io.File
import android.content.Context

internal class DataStoreFileProvider(
    private val context: Context,
    private val store: DataStoreDelegate,
) : () -> File {
    override fun invoke(): File {
        val fileName = store.name + PREFERENCES_FILE_NAME
        val appContext = context.applicationContext
        return File(appContext.filesDir, PREFERENCES_DATASTORE_PATH + "/" + fileName)
    }

    companion object {
        private const val PREFERENCES_FILE_NAME = ".preferences_pb"
        private const val PREFERENCES_DATASTORE_PATH = "datastore"
    }
}
