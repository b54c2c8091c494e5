/*
 * Pairs nine share constants with display strings; most equal the constant name, but Previous and
 * Next carry "Previous one" and "Next one".
 */
package app.mode;

public enum ShareLabel {
    App("App"),
    Conversation("Conversation"),
    Contact("Contact"),
    Messages("Messages"),
    Previous("Previous one"),
    Next("Next one"),
    Cancel("Cancel"),
    Text("Text"),
    Image("Image");

    public final String label;

    private ShareLabel(String str) {
        this.label = str;
    }

    public static final ShareLabel[] allValues() {
        return new ShareLabel[]{App, Conversation, Contact, Messages, Previous, Next, Cancel, Text, Image};
    }

    public final String getLabel() {
        return this.label;
    }
}
