/*
 * Lazy-row item lambda that draws the risk tag. TagView receives the ShowInfo's icon and text, the
 * theme's tag text colour, and the background from TagColors.backgroundColorOf. TagsView creates
 * this item only when a risk level yields a non-null ShowInfo, and P unboxes the generic arguments
 * into content.
 */
package app.cryptowallet;

import gk.y_2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import q0.n_2;

import app.risk.ShowInfo;

import app.theme.AppColors;
import theme.AppThemeKt;

import uk.o_2;
import uk.q_2;

public final class TagItemContent extends q_2 implements tk.q_2 {
    /**
     * Never null in practice, because TagsView builds this item only after checking its ShowInfo.
     */
    public final ShowInfo showInfo;

    public TagItemContent(ShowInfo showInfo) {
        super(3);
        this.showInfo = showInfo;
    }

    @Override
    public Object P(Object itemScope, Object composer, Object changed) {
        content((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    public final void content(LazyItemScope $this$item, Composer composer, int changed) {
        o_2.i($this$item, "$this$item");
        // Skips only when bits 0 and 6 are clear and bit 4 is set (changed & 0x51 == 16), and
        // composer.getSkipping() is true.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                n_2.T(765465722, changed, -1,
                        "com.evberia.messagechecker.ui.detail.item.TagsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MessageHistoryContentView.kt:180)");
            }
            String icon = showInfo.getIcon();
            long backgroundColor = TagColors.backgroundColorOf(showInfo);
            // Both changed and defaults are 0. TagView therefore asks the composer about every
            // argument and substitutes nothing, so the icon passes through as given.
            MessageHistoryContentViewKt.tagViewForwarder(icon,
                    ((AppColors) composer.consume(AppThemeKt.getLocalColors())).getTagText(), backgroundColor,
                    showInfo.getText(), composer, 0, 0);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
