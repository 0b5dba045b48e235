// Stand-in for Firebase datatransport's TransportContext (renamed into runtime): compile-level.
package runtime

class BackendContext
