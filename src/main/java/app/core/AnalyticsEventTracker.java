/*
 * Classifies an incoming message text and reports exactly one analytics event per call through
 * AnalyticsUseCase, following the Kotlin suspend-function calling convention as seen from Java.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import javax.inject.Inject;

public final class AnalyticsEventTracker {
    public final AnalyticsUseCase analyticsUseCase;

    @Inject
    public AnalyticsEventTracker(AnalyticsUseCase analyticsUseCase) {
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * The checks run in order, so a text holding both the camera and the video-camera emoji counts
     * as a photo. Any other text, including an empty one, becomes the plain message event. If
     * sendEvent suspends, the COROUTINE_SUSPENDED marker is passed up so the caller resumes later;
     * otherwise the result is mapped to Unit.
     */
    public final Object trackMessageEvent(String msgText, Continuation<? super Unit> continuation) {
        if (StringsKt.contains((CharSequence) msgText, (CharSequence) "📷", false)) {
            Object sendEvent = this.analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.WhatsAppsGetPhotoEvent.INSTANCE, continuation);
            return sendEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendEvent : Unit.INSTANCE;
        } else if (StringsKt.contains((CharSequence) msgText, (CharSequence) "🎥", false)) {
            Object sendEvent2 = this.analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.WhatsAppsGetVideoEvent.INSTANCE, continuation);
            return sendEvent2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendEvent2 : Unit.INSTANCE;
        } else {
            Object sendEvent3 = this.analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.WhatsAppsGetMessageEvent.INSTANCE, continuation);
            return sendEvent3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendEvent3 : Unit.INSTANCE;
        }
    }
}
