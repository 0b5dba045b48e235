// Stand-in for a Firebase internal t9.q0 (obfuscated): compile-level, the static field the code
// reads.
package t9;

public class q0_2 {
    public static Object a;
}
