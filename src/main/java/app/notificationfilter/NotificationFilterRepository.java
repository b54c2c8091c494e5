/*
 * Repository that forwards the same four filter operations to a NotificationFilterLocalSource,
 * which in turn calls the DAO. Insert and delete again turn a completed result into Unit, but pass
 * back the COROUTINE_SUSPENDED marker unchanged so the suspension reaches the caller.
 * observeFiltersByPackage null-checks its argument before delegating. getFilterStringsByPackage
 * passes its argument through unchecked.
 */
package app.notificationfilter;

import androidx.paging.PagingSource;

import com.evberia.messagechecker.data.table.NotificationFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationFilterRepository {
   public final NotificationFilterLocalSource localSource;

   public NotificationFilterRepository(NotificationFilterLocalSource localDataSource) {
      Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
      this.localSource = localDataSource;
   }

   public final Object insertFilter(NotificationFilter notificationFilter, Continuation<? super Unit> $completion) {
      // If the local source suspends, its marker is returned so this call also suspends. If it
      // completes at once, Unit is returned.
      Object result = this.localSource.insertFilter(notificationFilter, $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object deleteFilter(NotificationFilter notificationFilter, Continuation<? super Unit> $completion) {
      Object result = this.localSource.deleteFilter(notificationFilter, $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final PagingSource<Integer, NotificationFilter> observeFiltersByPackage(String packageName) {
      // This null check runs before the local source performs the same check, so a null argument
      // throws at this layer.
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      return this.localSource.observeFiltersByPackage(packageName);
   }

   public final Object getFilterStringsByPackage(String bizPackage, Continuation<? super List<String>> $completion) {
      // Passes the continuation straight through, so the caller receives the DAO's list of filter
      // strings, including any null entries.
      return this.localSource.getFilterStringsByPackage(bizPackage, $completion);
   }
}
