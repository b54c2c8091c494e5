/*
 * Forwards the four filter operations to the NotificationFilterDao given at construction. Insert
 * and delete adapt the DAO's suspend results. If the DAO call returns the COROUTINE_SUSPENDED
 * marker, that marker is passed back so the caller suspends too. Otherwise Unit is returned, which
 * drops the row id from insertFilter. The paged query and the string query are passed straight
 * through.
 */
package app.notificationfilter;

import androidx.paging.PagingSource;

import com.evberia.messagechecker.data.table.NotificationFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationFilterLocalSource {
   public final NotificationFilterDao dao;

   public NotificationFilterLocalSource(NotificationFilterDao notificationFilterDao) {
      Intrinsics.checkNotNullParameter(notificationFilterDao, "notificationFilterDao");
      this.dao = notificationFilterDao;
   }

   public final Object insertFilter(NotificationFilter notificationFilter, Continuation<? super Unit> $completion) {
      // The raw cast lets this Unit continuation be handed to the DAO's insert, which is typed to
      // return a Long.
      Object result = this.dao.insertFilter(notificationFilter, (Continuation) $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object deleteFilter(NotificationFilter notificationFilter, Continuation<? super Unit> $completion) {
      Object result = this.dao.deleteFilter(notificationFilter, $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final PagingSource<Integer, NotificationFilter> observeFiltersByPackage(String packageName) {
      // Rejects a null package here. The DAO would otherwise bind NULL, and the query would match
      // no rows.
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      return this.dao.observeFiltersByPackage(packageName);
   }

   public final Object getFilterStringsByPackage(String bizPackage, Continuation<? super List<String>> $completion) {
      // bizPackage is not null-checked. A null value goes to the DAO, which binds it as SQL NULL
      // and matches nothing.
      return this.dao.getFilterStringsByPackage(bizPackage, $completion);
   }
}
