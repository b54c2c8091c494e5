/*
 * Returns the fully qualified settings-favorites view-model class name as a fixed string.
 */
package app.favorite;

public abstract class FavoriteViewModelNames {

    public static String viewModelClassName() {
        return "com.evberia.messagechecker.ui.favorite.SettingFavoritesViewModel";
    }
}
