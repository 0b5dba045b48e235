// Stand-in for Facebook SDK's codeless ViewIndexer: compile-level only, the fields its timer task reads.
package indexer;

import java.util.Timer;

public class ScreenIndexer {
    public static final String TAG = "ScreenIndexer";
    public Timer timer;
    public String lastSnapshot;
}
