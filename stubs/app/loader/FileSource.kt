// Stand-in for an SDK's file source, renamed into app.loader (compile-level).
package app.loader

class FileSource
