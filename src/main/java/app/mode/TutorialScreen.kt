/*
 * Gives an enum value for four kinds of TutorialKey, chosen by the key's type.
 */
package app.mode

import tutorial.TutorialKey

enum class TutorialScreen {
    MyFavorite,
    SwitchMyFavorite,
    Search,
    Setting;

    companion object TutorialScreenFactory {
        /**
         * Matching uses is, so subtypes match too. FavoriteSlideShownKey maps to Setting, and any
         * other key throws IllegalArgumentException.
         */
        fun fromTutorialType(tutorialType: TutorialKey) = when (tutorialType) {
            is TutorialKey.MyFavoriteShownKey -> MyFavorite
            is TutorialKey.SwitchFavoriteShownKey -> SwitchMyFavorite
            is TutorialKey.SearchShownKey -> Search
            is TutorialKey.FavoriteSlideShownKey -> Setting
            else -> throw IllegalArgumentException("Unknown TutorialType: $tutorialType")
        }
    }
}
