package viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {
  init {
    // Entries are copied once here, so later changes to initialExtras do not show up in this
    // instance.
    this.map.putAll(initialExtras.map)
  }
}
