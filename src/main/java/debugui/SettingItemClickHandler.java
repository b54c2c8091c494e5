/*
 * Wraps one setting entry so that each call of D runs that entry's getOnItemClick action and
 * returns y_2.a; the entry is fixed at construction.
 */
package debugui;

import gk.y_2;

import uk.q_2;

public final class SettingItemClickHandler extends q_2 implements tk.a_2 { // wraps click handler action for one SettingData item
    public final SettingData item;

    public SettingItemClickHandler(SettingData settingData) {
        super(0);
        this.item = settingData;
    }

    @Override
    public Object D() {
        invokeAction();
        return y_2.a;
    }

    public final void invokeAction() {
        this.item.getOnItemClick().invoke();
    }
}
