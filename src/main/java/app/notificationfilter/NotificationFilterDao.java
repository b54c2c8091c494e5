/*
 * Room data-access contract for per-app notification filter rows. Insert, delete and the
 * filter-string query are suspend functions that take a Continuation. The package query returns a
 * PagingSource of rows. NotificationFilterDaoImpl implements all four operations.
 */
package app.notificationfilter;

import androidx.paging.PagingSource;

import com.evberia.messagechecker.data.table.NotificationFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationFilterDao {

    Object insertFilter(NotificationFilter notificationFilter, Continuation<? super Long> continuation);

    PagingSource<Integer, NotificationFilter> observeFiltersByPackage(String packageName);

    Object deleteFilter(NotificationFilter notificationFilter, Continuation<? super Unit> continuation);

    Object getFilterStringsByPackage(String bizPackage, Continuation<? super List<String>> continuation);
}
