package app.aisummary;

import com.evberia.messagechecker.data.table.AiSummaryCategory;

import gk.y_2;

import java.util.List;

import kk.d_2;

import n5.m0_2;

/**
 * Queries behind this interface treat an empty-string subcategory as top level; a NULL subcategory
 * does not match.
 */
public interface AiSummaryCategoryDao {

    Object insert(AiSummaryCategory category, d_2<? super Long> cont); // 回傳新加入的 category.id

    // 取得所有分類
    Object getAll(d_2<? super List<AiSummaryCategory>> cont);

    Object delete(AiSummaryCategory category, d_2<? super y_2> cont);

    /**
     * 觀察並回傳啟用的分類列表（subcategory 為空），依 orderIndex 排序
     */
    m0_2 observeEnabled();
}
