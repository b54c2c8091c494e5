/*
 * Gives callers the category operations by forwarding each one to an AiSummaryLocalDataSource,
 * which forwards it in turn to the DAO. Insert, getAll and observeEnabled return the inner result
 * as is. Delete repeats the data source's check: a result equal to c_2.c() is passed on and
 * anything else becomes y_2.a.
 */
package app.aisummary;

import com.evberia.messagechecker.data.table.AiSummaryCategory;

import gk.y_2;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import lk.c_2;

import androidx.paging.PagingSource;

import uk.o_2;

public final class AiSummaryRepository {

    public final AiSummaryLocalDataSource localDataSource;

    public AiSummaryRepository(AiSummaryLocalDataSource aiSummaryLocalDataSource) {
        o_2.i(aiSummaryLocalDataSource, "localDataSource");
        localDataSource = aiSummaryLocalDataSource;
    }

    public Object insert(AiSummaryCategory aiSummaryCategory,
                         Continuation<? super Long> continuation) {
        return localDataSource.insert(aiSummaryCategory, continuation);
    }

    // 取得所有分類
    public Object getAll(Continuation<? super List<AiSummaryCategory>> continuation) {
        return localDataSource.getAll(continuation);
    }

    /**
     * 刪除指定的AI摘要分類
     */
    public Object delete(AiSummaryCategory aiSummaryCategory, Continuation<? super Unit> continuation) {
        Object delete = localDataSource.delete(aiSummaryCategory, continuation);
        return delete == c_2.c() ? delete : y_2.a;
    }

    /**
     * 觀察並回傳啟用的分類列表
     */
    public PagingSource<Integer, AiSummaryCategory> observeEnabled() {
        // AiSummaryCategoryDaoImpl builds a new PagingSource on every call, so each caller gets
        // its own source.
        return localDataSource.observeEnabled();
    }
}
