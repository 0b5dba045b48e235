/*
 * Creates ViewModels by comparing the requested class with each registered ViewModelInitializer
 * and running the matching initializer with the given CreationExtras. If no entry matches, create
 * throws IllegalArgumentException.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
  val initializers: Array<out ViewModelInitializer<*>> = initializers
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // Every initializer is checked; the last one registered for the class decides the result
    var viewModel: T? = null
    initializers.forEach {
      // The classes must be equal: a subclass or superclass of a registered class does not match.
      if (it.clazz == modelClass) {
        @Suppress("UNCHECKED_CAST")
        viewModel = it.initializer(extras) as? T
      }
    }
    return viewModel
        ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
  }
}
