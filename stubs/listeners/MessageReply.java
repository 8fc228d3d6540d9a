// Stand-in for the host engine's message reply.
package listeners;

public interface MessageReply {
    void reply(Object reply);
}
