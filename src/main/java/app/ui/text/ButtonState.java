/*
 * An immutable value pairing a button label with its click action. Both are required at
 * construction. Equality, hash code and toString are all derived from these two fields.
 */
package app.ui.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonState {
    public final String text;
    public final Function0 onClick;

    /**
     * Throws through Intrinsics if either argument is null, so getters and hashCode never see
     * null.
     */
    public ButtonState(String text, Function0 onClick) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.text = text;
        this.onClick = onClick;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonState)) {
            return false;
        }
        ButtonState buttonState = (ButtonState) obj;
        if (!Intrinsics.areEqual(this.text, buttonState.text)) {
            return false;
        }
        // The action is compared with the function object's own equals, so the result depends on
        // how the two callbacks were created.
        return Intrinsics.areEqual(this.onClick, buttonState.onClick);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: a text hash of 10 and an action hash of 3 give
        // 10*31+3 = 313. Large values wrap under int overflow.
        return (this.text.hashCode() * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "ButtonState(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
