// Stand-in for the Facebook SDK's suggested-events processing (renamed into suggestions):
// compile-level, predicts and logs nothing.
package suggestions;

public class SuggestedEvents {
    public static class Processor {
        public static void process(String queriedEvent, String buttonText, float[] dense) {
        }
    }
}
