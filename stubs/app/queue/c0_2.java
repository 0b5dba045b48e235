// Stand-in for an obfuscated Facebook SDK internal (LoggingBehavior, renamed into app.queue): compile-level, the members the code
// calls; nothing in the app constructs one.
package app.queue;

public enum c0_2 { APP_EVENTS }
