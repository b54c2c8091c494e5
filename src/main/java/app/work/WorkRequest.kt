/*
 * Builds work requests for timed workers; building rejects backoff criteria combined with a
 * device-idle constraint, and the companion offers a one-call factory.
 */
package app.work

class WorkRequest(builder: Builder) : BaseWorkRequest(builder.id, builder.workSpec, builder.tags) {
    class Builder(workerClass: Class<out TimedWorker>) : BaseWorkRequest.Builder<Builder, WorkRequest>(workerClass) {
        override fun self(): Builder = this

        override fun buildRequest(): WorkRequest {
            // A violation throws IllegalArgumentException with this message.
            require(!(this.backoffCriteriaSet && this.workSpec.constraints.requiresDeviceIdle())) { "Cannot set backoff criteria on an idle mode job" }
            return WorkRequest(this)
        }
    }

    companion object {
        @JvmStatic
        fun from(workerClass: Class<out TimedWorker>): WorkRequest = Builder(workerClass).build()
    }
}
