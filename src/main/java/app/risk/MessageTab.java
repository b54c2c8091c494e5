/*
 * Three tab constants; allValues returns a fresh array of them in declaration order.
 */
package app.risk;

public enum MessageTab {
    Favorite,
    Notification,
    Conversation;

    private MessageTab() {
    }

    public static final MessageTab[] allValues() {
        return new MessageTab[]{Favorite, Notification, Conversation};
    }
}
