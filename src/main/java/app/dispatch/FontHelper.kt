package app.dispatch

import app.decoding.AbstractValueDecoder

/**
 * Single shared AbstractValueDecoder instance adding no behaviour of its own.
 */
object FontHelper : AbstractValueDecoder()
