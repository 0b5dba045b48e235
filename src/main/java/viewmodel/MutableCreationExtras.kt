package viewmodel

// The lifecycle library's MutableCreationExtras (CreationExtras can only be extended there). Its
// constructor copies the entries of initialExtras once, so later changes to initialExtras do not
// show up in the instance.
typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
