/*
 * Tutorial keys, each holding the string its shown-flag is stored under in SettingsStore. EmptyKey
 * marks that no tutorial is current.
 */
package tutorial

sealed class TutorialKey(val key: String) {
    class MyFavoriteShownKey(key: String = "tutorial_my_favorite_shown") : TutorialKey(key)
    class SearchShownKey(key: String = "tutorial_search_shown") : TutorialKey(key)
    class FavoriteSlideShownKey(key: String = "favorite_slide_shown") : TutorialKey(key)
    class SwitchFavoriteShownKey(key: String = "tutorial_switch_my_favorite_shown") :
        TutorialKey(key)

    object EmptyKey : TutorialKey("")
}
