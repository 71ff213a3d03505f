/*
 * Maps a Boolean emission to true and throws WorkflowNotCompletedException on false, so the stream
 * errors instead.
 */
package com.zaldavan.otter.mobile.printermenu.syncmenu

import io.reactivex.rxjava3.functions.Function

object WorkflowCompletionCheck : Function<Any, Any> {
    override fun apply(o: Any): Any {
        if (!(o as Boolean)) {
            throw SyncMenuTemplateViewModel.WorkflowNotCompletedException()
        }
        return true
    }
}
