/*
 * Tracks when to prompt for an app rating and sends the result. Progress lives in RatingRepository
 * as a close count, where 151, 152 and 153 are written as fixed markers, together with a set of
 * unique sender keys. Thresholds for both come from RemoteConfigHelper. hasEnoughRatingItems gates
 * the prompt, showGooglePlayRating hands the in-app review to DirectionsStore, and
 * sendRatingComment stores feedback in Firestore.
 */
package app.core

import android.content.Context
import app.navigation.DirectionsStore
import app.navigation.ShareAction
import app.rating.RatingRepository
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import javax.inject.Inject

class RatingManager @Inject constructor(
    private val context: Context,
    private val ratingDataStorage: RatingRepository,
    private val mainActivityActionManager: DirectionsStore,
    private val deviceInfoUseCase: DeviceInfoProvider,
    private val remoteConfigUseCase: RemoteConfigHelper
) {
    companion object {}

    suspend fun markFirstStep() {
        ratingDataStorage.setCloseCount(151)
    }

    suspend fun markSecondStep() {
        ratingDataStorage.setCloseCount(152)
    }

    /**
     * True while the close count is below 151, so storing any of the three step markers ends this
     * state.
     */
    suspend fun isRatingThresholdNotReached(): Boolean {
        return ratingDataStorage.getCloseCount() < 151
    }

    /**
     * Resets the collected senders, then passes the remote-config count to incrementCloseCount.
     */
    suspend fun saveRatingSnapshot() {
        ratingDataStorage.setSenders(emptySet())
        val unReachedTimesDontShowAgain = remoteConfigUseCase.getRattingShowDontShowAgainCount()
        ratingDataStorage.incrementCloseCount(unReachedTimesDontShowAgain)
    }

    suspend fun addUniqueRatingKey(key: String) {
        // Once markThirdStep has stored 153, keys are no longer collected.
        if (ratingDataStorage.getCloseCount() == 153) {
            return
        }
        val set = ratingDataStorage.getSenders().toMutableSet()
        // Skipping duplicates avoids a needless write and keeps the stored set size equal to the
        // number of distinct keys.
        if (key in set) return
        set.add(key)
        ratingDataStorage.setSenders(set)
    }

    suspend fun hasEnoughRatingItems(): Boolean {
        if (!isRatingThresholdNotReached()) {
            return false
        }
        val set = ratingDataStorage.getSenders()
        // For example, with a remote count of 5, five distinct keys return true and four return
        // false.
        return set.size >= remoteConfigUseCase.getRattingShowDialogSendersCount()
    }

    suspend fun isRatingCountReached(): Boolean {
        return ratingDataStorage.getCloseCount() >= remoteConfigUseCase.getRattingShowDontShowAgainCount()
    }

    suspend fun markThirdStep() {
        ratingDataStorage.setCloseCount(153)
    }

    fun showGooglePlayRating(onGooglePlayRattingResult: () -> Unit) {
        val manager = ReviewManagerFactory.create(context)
        val task = manager.requestReviewFlow()
        // On failure the callback runs directly so the caller is not left waiting; on success the
        // review is launched elsewhere through the RequestReview direction, which carries the same
        // callback.
        task.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                mainActivityActionManager.setDirections(ShareAction.RequestReview(reviewInfo, onGooglePlayRattingResult))
            } else {
                onGooglePlayRattingResult()
            }
        }
    }

    suspend fun clearRatingData() {
        ratingDataStorage.clearSenders()
    }

    fun sendRatingComment(rating: Int, comment: String = "") {
        val db = FirebaseFirestore.getInstance()
        val ratingComment = hashMapOf(
            "comment" to comment,
            "stars" to rating,
            "app_version" to deviceInfoUseCase.getAppVersion(),
            "device_model" to deviceInfoUseCase.getDeviceModel(),
            "device_brand" to deviceInfoUseCase.getDeviceBrand(),
            "send_time" to Timestamp(Date())
        )
        // The result of add is not observed, so a failed write is not reported to the caller.
        db.collection("RatingComments").add(ratingComment)
    }
}
