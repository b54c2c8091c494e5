package app.mode;

/**
 * Lists the four button kinds; allValues builds a new array each call.
 */
public enum ButtonType {
    CloseButton,
    CTA,
    PrimaryBtn,
    SecondaryBtn;

    public static final ButtonType[] allValues() {
        return new ButtonType[]{CloseButton, CTA, PrimaryBtn, SecondaryBtn};
    }
}
