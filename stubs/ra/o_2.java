// Stand-in for Firebase Messaging's internal ra.o (obfuscated): compile-level only; nothing in the
// app constructs one.
package ra;

public class o_2 {
}
