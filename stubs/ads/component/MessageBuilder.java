// Stand-in for an internal type of the ad SDK: a message builder: g() before each change, e() gives the message.
package ads.component;

public class MessageBuilder {
    public final Object i;
    public int changes;

    public MessageBuilder(Object message) {
        i = message;
    }

    public void g() {
        changes++;
    }

    public Object e() {
        return i;
    }
}
