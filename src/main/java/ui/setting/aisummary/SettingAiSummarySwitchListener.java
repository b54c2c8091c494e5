/*
 * Turns a Boolean switch callback into a call to one of two no-argument callbacks, chosen by the
 * new value, and returns Unit.
 */
package ui.setting.aisummary;

import gk.Unit;

import tk.Function0;
import tk.Function1;

import uk.Lambda;

// Runs onEnable when the switch is turned on and onDisable when it is turned off
public final class SettingAiSummarySwitchListener extends Lambda implements Function1 {
    public final Function0 onDisable;
    public final Function0 onEnable;

    /**
     * The first argument is the on-callback; settingAiSummaryView passes its cancelAction here.
     */
    public SettingAiSummarySwitchListener(Function0 onEnable, Function0 onDisable) {
        super(1);
        this.onEnable = onEnable;
        this.onDisable = onDisable;
    }

    @Override
    public Object invoke(Object value) {
        // The value is unboxed, so a null argument throws NullPointerException before either
        // callback runs.
        this.onToggled(((boolean)(((Boolean)value))));
        return Unit.a;
    }

    public final void onToggled(boolean isOn) {
        if(isOn) {
            this.onEnable.invoke();
        }
        else {
            this.onDisable.invoke();
        }
    }
}
