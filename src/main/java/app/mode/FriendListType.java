/*
 * Two friend-list kinds, with allValues returning a new array each time.
 */
package app.mode;

public enum FriendListType {
    MyFavoriteApp,
    CloseFriends;

    public static final FriendListType[] allValues() {
        return new FriendListType[]{MyFavoriteApp, CloseFriends};
    }
}
