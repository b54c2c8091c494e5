package app.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

/**
 * A unit of work for WorkManager: its id, the [WorkSpec] that describes it, and its tags (the
 * worker's class name first).
 */
abstract class BaseWorkRequest(val id: UUID, val workSpec: WorkSpec, val tags: Set<String>) {

    /**
     * [B] is the concrete builder (returned by [self]), [W] the request it builds.
     */
    abstract class Builder<B : Builder<B, *>, W : BaseWorkRequest>(workerClass: Class<out TimedWorker>) {
        var backoffCriteriaSet = false
        var id: UUID = UUID.randomUUID()
        var workSpec = WorkSpec(id.toString(), workerClass.name)
        val tags: MutableSet<String> = mutableSetOf(workerClass.name)

        abstract fun self(): B

        abstract fun buildRequest(): W

        /**
         * A builder can build several requests: each one gets a fresh id and a copy of the spec,
         * so later changes to the builder don't reach requests already built.
         */
        fun build(): W {
            val request = buildRequest()
            id = UUID.randomUUID()
            workSpec = WorkSpec(id.toString(), workSpec)
            return request
        }
    }
}
