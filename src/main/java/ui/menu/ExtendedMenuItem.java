/*
 * Redeclares MenuItem setters so the content description and tooltip setters return
 * ExtendedMenuItem and can be chained without casts, while the icon tint and shortcut setters keep
 * the MenuItem return type.
 */
package ui.menu;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

/**
 * A {@link MenuItem} whose content description and tooltip setters return this type.
 */
public interface ExtendedMenuItem extends MenuItem {

    ExtendedMenuItem setContentDescription(CharSequence title);

    ExtendedMenuItem setTooltipText(CharSequence title);

    MenuItem setIconTintList(ColorStateList iconTintList);

    MenuItem setIconTintMode(PorterDuff.Mode iconTintMode);

    MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers);

    MenuItem setNumericShortcut(char numericChar, int numericModifiers);
}
