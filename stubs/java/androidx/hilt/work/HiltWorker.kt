// Stand-in for hilt-work (androidx.hilt:hilt-work, not served here): marks a worker built by HiltWorkerFactory.
package androidx.hilt.work

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltWorker
