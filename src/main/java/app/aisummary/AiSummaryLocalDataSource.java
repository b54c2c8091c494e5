/*
 * Passes each AI summary category operation through to the AiSummaryCategoryDao given at
 * construction. Insert, getAll and observeEnabled return the DAO's result unchanged. Delete passes
 * through a result equal to c_2.c() and replaces any other result with y_2.a. AiSummaryRepository
 * calls this class in turn.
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

public final class AiSummaryLocalDataSource {

    public final AiSummaryCategoryDao dao;

    public AiSummaryLocalDataSource(AiSummaryCategoryDao aiSummaryCategoryDao) {
        o_2.i(aiSummaryCategoryDao, "aiSummaryCategoryDao");
        dao = aiSummaryCategoryDao;
    }

    public Object insert(AiSummaryCategory aiSummaryCategory, Continuation<? super Long> continuation) {
        // The result is whatever the DAO returns, which in AiSummaryCategoryDaoImpl is the new row
        // id.
        return dao.insert(aiSummaryCategory, continuation);
    }

    // 取得所有分類
    public Object getAll(Continuation<? super List<AiSummaryCategory>> continuation) {
        return dao.getAll(continuation);
    }

    // 呼叫被暫停時回傳暫停標記，否則回傳 Unit
    public Object delete(AiSummaryCategory aiSummaryCategory, Continuation<? super Unit> continuation) {
        Object delete = dao.delete(aiSummaryCategory, continuation);
        return delete == c_2.c() ? delete : y_2.a;
    }

    /**
     * 觀察啟用的分類列表
     */
    public PagingSource<Integer, AiSummaryCategory> observeEnabled() {
        return dao.observeEnabled();
    }
}
