// Stand-in for AndroidX WebKit's obfuscated f2.d (web message): compile-level only.
package f2;

public class d_2 {
}
