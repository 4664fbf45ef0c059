// Stand-in for an internal type of the ad SDK: a message.
package app.dispatch;

public class Message {
}
