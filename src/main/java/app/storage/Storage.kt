package app.storage

/**
 * A store of items; EmptyStorage is the one that holds none.
 */
interface Storage
