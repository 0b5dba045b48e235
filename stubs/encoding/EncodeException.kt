// Stand-in for Firebase encoders' EncodingException (renamed into encoding): compile-level.
package encoding

class EncodeException(message: String) : RuntimeException(message)
