// Stand-in for Firebase's internal p9.a (obfuscated): compile-level, the field the code reads;
// nothing in the app constructs one.
package p9;

public class a_2 {
    public r9.a_2 a;
}
