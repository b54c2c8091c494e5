package com.evberia.messagechecker

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull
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
    }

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
}
