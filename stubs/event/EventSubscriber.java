// Stand-in for Firebase components' EventHandler (receives published events): compile-level only.
package event;

public interface EventSubscriber {
    void onEvent(Event event);
}
