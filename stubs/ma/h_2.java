// Stand-in for an obfuscated Firebase Installations internal (the auth token): compile-level.
package ma;

public abstract class h_2 {
    public abstract String a();
}
