// Stand-in for the host engine's key-event responder.
package P;

public interface H_2 {
    void a(boolean handled);
}
