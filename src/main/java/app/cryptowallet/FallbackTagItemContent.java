/*
 * Draws the plain tag at the end of each tag row. TagsView builds this lazy-row item lambda with
 * the reply's tag string and its own dirty bits. It reads the theme's primary text colour and tag
 * background colour and passes them to TagView with no icon. P unboxes the three generic arguments
 * and hands them to content.
 */
package app.cryptowallet;

import gk.y_2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import q0.n_2;

import app.theme.AppColors;
import theme.AppThemeKt;

import uk.o_2;
import uk.q_2;

public final class FallbackTagItemContent extends q_2 implements tk.q_2 {
    public final String text;
    /**
     * TagsView's dirty bits, frozen when the row lambda was built; only the tag's slot (0x70) is
     * used below.
     */
    public final int flags;

    public FallbackTagItemContent(String text, int flags) {
        super(3);
        this.text = text;
        this.flags = flags;
    }

    @Override
    public Object P(Object itemScope, Object composer, Object changed) {
        content((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    public final void content(LazyItemScope $this$item, Composer composer, int changed) {
        o_2.i($this$item, "$this$item");
        // Drawing is skipped only when the bits report no change and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                n_2.T(-715055788, changed, -1,
                        "com.evberia.messagechecker.ui.detail.item.TagsView.<anonymous>.<anonymous>.<anonymous> (MessageHistoryContentView.kt:189)");
            }
            // flags << 6 moves the tag's slot from 0x70 up to TagView's text slot 0x1c00, so 32
            // (tag changed) becomes 2048. The trailing 1 marks the icon as omitted, so TagView
            // replaces it with null.
            long backgroundColor = ((AppColors) composer.consume(AppThemeKt.getLocalColors())).getTagBackground();
            // No icon; the tag text's changed bits are moved into the text parameter's slot
            MessageHistoryContentViewKt.tagViewForwarder(null,
                    ((AppColors) composer.consume(AppThemeKt.getLocalColors())).getTextPrimary(), backgroundColor, text,
                    composer, flags << 6 & 0x1c00, 1);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
