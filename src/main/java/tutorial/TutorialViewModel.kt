/*
 * Holds Compose state for a tutorial overlay: which tutorial key is current, the on-screen
 * rectangles of the elements it highlights, and four hint-visibility flags. selectUnshownKey walks
 * keys in order and makes the first key without a stored flag current. updateCurrentKey stores a
 * key's flag and resets currentKey only after the last key. The update*Bounds methods turn a
 * layout offset and size into a Rect through createRect. The show*Hint methods set their flag to
 * true, and nothing in this class sets one back to false.
 */
package tutorial

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import app.rating.SettingsStore

class TutorialViewModel(
    val settingDataStorage: SettingsStore,
) {

    /**
     * Order matters: selectUnshownKey picks the earliest unflagged entry, and updateCurrentKey
     * treats the final entry as the end of the sequence.
     */
    val keys: List<TutorialKey> = listOf(
        TutorialKey.MyFavoriteShownKey(),
        TutorialKey.SwitchFavoriteShownKey(),
        TutorialKey.SearchShownKey(),
        TutorialKey.FavoriteSlideShownKey(),
    )

    /**
     * Stays EmptyKey until selectUnshownKey finds an unflagged key, and returns to EmptyKey once
     * the last key is flagged.
     */
    val currentKey = mutableStateOf<TutorialKey>(TutorialKey.EmptyKey)

    val titleBounds = mutableStateOf(Rect.Zero)
    val favoriteBounds = mutableStateOf(Rect.Zero)
    val shareBounds = mutableStateOf(Rect.Zero)
    val moreBounds = mutableStateOf(Rect.Zero)
    val menuBounds = mutableStateOf(Rect.Zero)
    val favoriteHintVisible = mutableStateOf(false)
    val backBounds = mutableStateOf(Rect.Zero)
    val sliderBounds = mutableStateOf(Rect.Zero)
    val switchHintVisible = mutableStateOf(false)
    val switchBounds = mutableStateOf(Rect.Zero)
    val settingsBounds = mutableStateOf(Rect.Zero)
    val searchFieldBounds = mutableStateOf(Rect.Zero)
    val searchHintVisible = mutableStateOf(false)
    val tabBounds = mutableStateOf(Rect.Zero)
    val slideHintVisible = mutableStateOf(false)
    val listBounds = mutableStateOf(Rect.Zero)
    val bottomBarBounds = mutableStateOf(Rect.Zero)

    /**
     * Stores the flag but leaves currentKey unchanged unless nextKey is the last key, so moving to
     * the next key needs another selectUnshownKey call.
     */
    suspend fun updateCurrentKey(nextKey: TutorialKey) {
        settingDataStorage.setFlagForKey(nextKey.key)
        // TutorialKey subclasses do not override equals, so this matches only the exact instance
        // held in keys, such as currentKey.value; a freshly built FavoriteSlideShownKey() does not
        // match.
        if (nextKey == keys.last()) {
            currentKey.value = TutorialKey.EmptyKey
        }
    }

    /**
     * If every key is already flagged, currentKey keeps whatever value it had before.
     */
    suspend fun selectUnshownKey() {
        // Picks the first key whose flag has not been stored yet
        keys.forEach {
            if (!settingDataStorage.getFlagForKey(it.key)) {
                currentKey.value = it
                return
            }
        }
    }

    /**
     * Example: offset (10, 20) and size 30×40 give Rect(left 10, top 20, right 40, bottom 60). The
     * offset and size must be in the same units.
     */
    fun createRect(offset: Offset, size: IntSize) = Rect(
        left = offset.x,
        top = offset.y,
        right = offset.x + size.width,
        bottom = offset.y + size.height,
    )

    fun updateTitleBounds(offset: Offset, size: IntSize) {
        titleBounds.value = createRect(offset, size)
    }

    fun updateFavoriteBounds(offset: Offset, size: IntSize) {
        favoriteBounds.value = createRect(offset, size)
    }

    fun updateShareBounds(offset: Offset, size: IntSize) {
        shareBounds.value = createRect(offset, size)
    }

    fun updateMoreBounds(offset: Offset, size: IntSize) {
        moreBounds.value = createRect(offset, size)
    }

    fun updateMenuBounds(offset: Offset, size: IntSize) {
        menuBounds.value = createRect(offset, size)
    }

    fun updateBackBounds(offset: Offset, size: IntSize) {
        backBounds.value = createRect(offset, size)
    }

    fun updateSliderBounds(offset: Offset, size: IntSize) {
        sliderBounds.value = createRect(offset, size)
    }

    fun updateSwitchBounds(offset: Offset, size: IntSize) {
        switchBounds.value = createRect(offset, size)
    }

    fun updateSettingsBounds(offset: Offset, size: IntSize) {
        settingsBounds.value = createRect(offset, size)
    }

    fun updateSearchFieldBounds(offset: Offset, size: IntSize) {
        searchFieldBounds.value = createRect(offset, size)
    }

    fun updateTabBounds(offset: Offset, size: IntSize) {
        tabBounds.value = createRect(offset, size)
    }

    fun updateListBounds(offset: Offset, size: IntSize) {
        listBounds.value = createRect(offset, size)
    }

    fun updateBottomBarBounds(offset: Offset, size: IntSize) {
        bottomBarBounds.value = createRect(offset, size)
    }

    fun showFavoriteHint() {
        favoriteHintVisible.value = true
    }

    fun showSwitchHint() {
        switchHintVisible.value = true
    }

    fun showSearchHint() {
        searchHintVisible.value = true
    }

    fun showSlideHint() {
        slideHintVisible.value = true
    }
}
