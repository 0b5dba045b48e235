// Stand-in for an obfuscated Facebook SDK internal (HttpMethod, renamed into app.queue): compile-level, the members the code
// calls; nothing in the app constructs one.
package app.queue;

public enum b0 { GET }
