// Stand-in for Facebook SDK's codeless event relay (used only as a key for its crash guard): compile-level only.
package indexer;

public class EventRelay {}
