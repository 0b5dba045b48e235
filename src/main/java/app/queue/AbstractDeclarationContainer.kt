package app.queue

/**
 * The kind of element a TaskList holds; it declares nothing of its own.
 */
abstract class AbstractDeclarationContainer
