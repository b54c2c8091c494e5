/*
 * Declares the storage operations for AI summary categories. Insert, list and delete take a
 * Continuation and return an Object, and observeEnabled returns a paged source of enabled rows.
 * AiSummaryCategoryDaoImpl implements it on a Room database.
 */
package app.aisummary;

import com.evberia.messagechecker.data.table.AiSummaryCategory;

import gk.y_2;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

public interface AiSummaryCategoryDao {

    Object insert(AiSummaryCategory category, Continuation<? super Long> cont); // 回傳新加入的 category.id

    // 取得所有分類
    Object getAll(Continuation<? super List<AiSummaryCategory>> cont);

    Object delete(AiSummaryCategory category, Continuation<? super Unit> cont);

    /**
     * 觀察並回傳啟用的分類列表（subcategory 為空），依 orderIndex 排序
     */
    PagingSource<Integer, AiSummaryCategory> observeEnabled();
}
