package com.evberia.messagechecker

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CancellationException
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * What a person sees of the app's Compose windows (its screens and dialogs), and taps: create it
 * before the activity, so that it sees each window the app opens.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class Screen {
    private val roots = mutableListOf<ViewRootForTest>()

    init {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        stopEndlessFrames()
    }

    /** The elements of the open windows, in order (merged as a reader hears them, or each on its own), the windows opened last at the end. */
    fun nodes(merged: Boolean = false): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }
        .flatMap { nodes(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }

    /** That element and all those within it, in order. */
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Lets the app's coroutines and recompositions run for about a second; each window is measured as a frame would (a lazy list makes its rows then). */
    fun settle() = repeat(40) {
        ShadowLooper.idleMainLooper()
        roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        Thread.sleep(25)
    }

    /** The texts on the screen, in order, the windows opened last at the end. */
    fun texts(): List<String> {
        settle()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        roots.filter { it.view.isAttachedToWindow }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return texts
    }

    /** Taps the element showing that text (or described by it), in the window opened last. */
    fun tap(label: String) {
        settle()
        // The element showing the text, or, where it takes no taps itself, the tappable one around it.
        fun find(node: SemanticsNode, around: SemanticsNode?): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            val tappable = node.takeIf { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } ?: around
            if (texts.any { it.trim() == label } && tappable != null) return tappable
            return node.children.firstNotNullOfOrNull { find(it, tappable) }
        }
        // A screen may still be loading on a busy machine: look again for a few seconds.
        var node: SemanticsNode? = null
        for (attempt in 0 until 8) {
            node = roots.filter { it.view.isAttachedToWindow }.asReversed().firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode, null) }
            if (node != null) break
            settle()
        }
        assertNotNull("\"$label\" is not on the screen: ${texts()}", node)
        node!!.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** The texts on the screen once it shows that text, or after a few seconds (a list may still be loading). */
    fun see(text: String): List<String> {
        var texts = texts()
        repeat(20) { if (text !in texts) texts = texts() }
        return texts
    }

    /** Types into the text field of the window opened last, as a person would. */
    fun type(text: String) {
        settle()
        val field = nodes().lastOrNull { SemanticsActions.SetText in it.config }
        assertNotNull("no text field on the screen: ${texts()}", field)
        field!!.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        settle()
    }

    /** Taps the first switch (or switch row) after the text, as a person switches the setting named beside it. */
    fun toggleAfter(label: String) {
        settle()
        val all = nodes()
        val start = all.indexOfFirst { it.shows(label) }
        assertTrue("\"$label\" is not on the screen: ${texts()}", start >= 0)
        val switch = all.drop(start + 1).firstOrNull { SemanticsActions.OnClick in it.config }
        assertNotNull("no switch after \"$label\"", switch)
        switch!!.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }
}

/** The web view on the activity's screen (an in-app browser page), if one is. */
fun android.app.Activity.webView(): android.webkit.WebView? {
    fun find(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(window.decorView)
}

/** Whether the element shows that text itself. */
fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

/**
 * Ends, for the windows created after this, what waits for every frame without end, as Compose's own test environment
 * does: a popup (a row's "⋮" menu) polls its place on the screen each frame, an endless animation draws each frame.
 * Under Robolectric each frame asked for runs at once, the clock moved on by a frame, so such a loop keeps
 * ShadowLooper.idleMainLooper() from ever returning.
 */
@OptIn(InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun stopEndlessFrames() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(NoEndlessFrames) }

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private object NoEndlessFrames : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no endless frames here")
}
