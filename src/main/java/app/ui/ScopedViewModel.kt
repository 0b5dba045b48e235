/*
 * ViewModel giving subclasses main-thread and IO coroutine scopes that share one Job, so
 * cancelling it when the ViewModel is cleared stops coroutines launched in either scope.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

open class ScopedViewModel: ViewModel(){

    val job = Job()
    val mainScope = CoroutineScope(Dispatchers.Main + job)
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    final override fun onCleared() {
        job.cancel()
        mainScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }
}
