package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Pairs a ViewModel class with the function that builds it from creation extras.
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
