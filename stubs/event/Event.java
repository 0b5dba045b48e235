// Stand-in for Firebase components' Event (a published event): compile-level only.
package event;

public class Event {}
