/*
 * Holds the selected AppRoute in a state flow that starts at AppRoute.None; setItem publishes each
 * new route to anyone collecting getItem.
 */
package app.navigation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedItemStore {

  public MutableStateFlow<AppRoute> item = StateFlowKt.MutableStateFlow(AppRoute.None.INSTANCE);

  public final MutableStateFlow<AppRoute> getItem() {
    return this.item;
  }

  public final void setItem(AppRoute item) {
    Intrinsics.checkNotNullParameter(item, "item");
    this.item.setValue(item);

  }
}
