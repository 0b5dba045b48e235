// Stand-in for AndroidX WebKit's obfuscated f2.a (reply proxy): compile-level only.
package f2;

public class a_2 {
}
