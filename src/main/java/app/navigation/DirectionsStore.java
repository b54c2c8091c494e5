/*
 * Holds the current ShareAction in a state flow that starts at ShareAction.None. setDirections
 * logs the previous and new values, then publishes the new one to anyone collecting getDirections.
 */
package app.navigation;

import logging.AppLogger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class DirectionsStore {

  public MutableStateFlow<ShareAction> directions = StateFlowKt.MutableStateFlow(ShareAction.None.INSTANCE);

  public final void setDirections(ShareAction directions) {
    Intrinsics.checkNotNullParameter(directions, "directions");
    AppLogger.log("Executing commands.value " + this.directions.getValue() + " ,directions " + directions + " ");
    this.directions.setValue(directions);
  }

  public final MutableStateFlow<ShareAction> getDirections() {
    return this.directions;
  }
}
