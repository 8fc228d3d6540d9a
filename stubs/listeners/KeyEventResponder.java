// Stand-in for the host engine's key-event responder.
package listeners;

public interface KeyEventResponder {
    void respond(boolean handled);
}
