/*
 * Decides whether an Android view holds input that should be treated as sensitive: passwords, card
 * numbers, phone numbers or email addresses. isSensitive is the entry point; it accepts only
 * TextView instances and ORs six separate checks, each of which reads the input type, the
 * transformation method or the current text. Every method first asks CrashGuard whether this
 * detector is marked as crashing and answers false if so. Any Throwable is passed to
 * CrashGuard.handleThrowable and also yields false, so a failure always reads as not sensitive.
 */
package input.validation;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import crashguard.CrashGuard;

import nn.b_2;
import nn.i_2;

public final class SensitiveInputDetector {
    public static final SensitiveInputDetector INSTANCE = new SensitiveInputDetector();

    /**
     * Checks run in a fixed order and short-circuit, so later checks, such as the text-reading
     * email and card tests, run only when the cheaper input-type checks all fail.
     */
    public static final boolean isSensitive(View view) {
        if (CrashGuard.isObjectCrashing(SensitiveInputDetector.class)) {
            return false;
        }
        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            SensitiveInputDetector detector = INSTANCE;
            if (detector.isPasswordField((TextView) view) || detector.isCreditCard((TextView) view) || detector.isNumberPasswordField((TextView) view) || detector.isWebPasswordField((TextView) view) || detector.isPhoneField((TextView) view) || detector.isEmailField((TextView) view)) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, SensitiveInputDetector.class);
            return false;
        }
    }

    /**
     * Treats the text as a card number only if its processed form has 12 to 19 characters, all
     * digits, and passes the Luhn checksum.
     */
    public final boolean isCreditCard(TextView textView) {
        boolean nextDoubles;
        if (CrashGuard.isObjectCrashing(this)) {
            return false;
        }
        try {
            boolean doubleDigit = false;
            String digits = new i_2("\\s").h(ViewTextUtils.getTextOfView(textView), "");
            int length = digits.length();
            // The length test runs before any character is inspected, so an empty or short text
            // returns false without reaching the loop.
            if (length < 12 || length > 19) {
                return false;
            }
            // Luhn checksum: every second digit from the right is doubled
            int sum = 0;
            // Walks from the rightmost character leftwards; the rightmost digit is not doubled,
            // and doubleDigit flips after each digit, so every second one is.
            for (int index = length - 1; -1 < index; index--) {
                char charAt = digits.charAt(index);
                // A single non-digit anywhere rejects the whole text.
                if (!Character.isDigit(charAt)) {
                    return false;
                }
                int digit = b_2.d(charAt);
                // A doubled value above 9 is replaced by its digit sum: 7 becomes 14, and 14 % 10
                // + 1 gives 5, which equals 1 + 4.
                if (doubleDigit && (digit = digit * 2) > 9) {
                    digit = (digit % 10) + 1;
                }
                sum += digit;
                if (doubleDigit) {
                    nextDoubles = false;
                } else {
                    nextDoubles = true;
                }
                doubleDigit = nextDoubles;
            }
            // The number is valid only when the summed digits are a multiple of 10.
            if (sum % 10 == 0) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isEmailField(TextView textView) {
        if (CrashGuard.isObjectCrashing(this)) {
            return false;
        }
        try {
            boolean hasText = false;
            // The input type must equal 32 exactly, so a value carrying any additional class or
            // flag bits fails this test and falls through to the text pattern.
            if (textView.getInputType() == 32) {
                return true;
            }
            CharSequence text = ViewTextUtils.getTextOfView(textView);
            // Null or empty text cannot be an email, so the pattern is skipped.
            if (text != null && text.length() != 0) {
                hasText = true;
            }
            if (!hasText) {
                return false;
            }
            // matches() requires the entire text to be one address, not just to contain one.
            return Patterns.EMAIL_ADDRESS.matcher(text).matches();
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isPasswordField(TextView textView) {
        if (CrashGuard.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Either an exact input type of 128 or a password transformation on the view counts,
            // so a masked field is caught whatever its input type.
            if (textView.getInputType() == 128) {
                return true;
            }
            return textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isNumberPasswordField(TextView textView) {
        if (CrashGuard.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Like the other input-type checks, this compares the whole value for equality rather
            // than testing bits.
            return textView.getInputType() == 96;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isPhoneField(TextView textView) {
        if (CrashGuard.isObjectCrashing(this)) {
            return false;
        }
        try {
            // 3 is the phone input class on its own, with no variation or flag bits.
            return textView.getInputType() == 3;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isWebPasswordField(TextView textView) {
        if (CrashGuard.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 112;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
        }
    }
}
