package functions

/** A callback with no argument, as the SDK init listeners are handed one. */
typealias Action = () -> Unit

/** A callback that takes one value. */
typealias Consumer = (Any?) -> Unit
