// Stand-in for an obfuscated Firebase datatransport internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package b7;

public class c_2 {
}
