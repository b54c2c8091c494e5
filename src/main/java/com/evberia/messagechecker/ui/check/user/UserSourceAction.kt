/*
 * Acts as a paging source factory that builds a new keyword-filtered history source on each call,
 * passing the keyword as a regex.
 */
package com.evberia.messagechecker.ui.check.user

import androidx.paging.PagingSource
import com.evberia.messagechecker.data.table.MessageHistory

class UserSourceAction(val model: CheckUserViewModel, val keyword:String) : () -> PagingSource<Int, MessageHistory> {
    override fun invoke(): PagingSource<Int, MessageHistory> {
        // Each invocation returns a new source, as a Pager needs a fresh one after every
        // invalidation.
        return model.repository.observeByKeyword(
                    regex = keyword
                )
    }
    }
