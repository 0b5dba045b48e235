// Stand-in for an obfuscated Firebase datatransport internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package e7;

import java.util.Map;

public abstract class n_2 {
    public static final class Encoding {
        public String a;
    }

    public static final class Payload {
        public Encoding a;
        public byte[] b;
    }

    public abstract Map<String, String> b();
    public abstract Integer c();
    public abstract Payload d();
    public abstract long e();
    public abstract byte[] f();
    public abstract byte[] g();
    public abstract Integer i();
    public abstract String j();
    public abstract String k();
    public abstract long l();
}
