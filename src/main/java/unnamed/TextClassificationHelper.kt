/*
 * Classifies selected text with a platform TextClassifier and keeps the latest result, with an
 * icon loaded for each action, in cachedResult. classifyText skips the work when the cached result
 * already covers the same text and selection range. Otherwise it runs the classifier outside the
 * mutex and stores the new result under it. suggestSelection and classifyLinks return early on
 * empty text or a collapsed range, and otherwise run their coroutine through scope.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class TextClassificationHelper(
    val scope: WorkContext,
    val context: Context,
    val onTextClassification: ClassificationListener,
    val onRequestLinksClassification: AppLocaleList?
) {
    var classifier: TextClassifier? = null
    val mutex = CameraLock()
    val cachedResult = StateHolders.create(null)
    val lock = Any()

    suspend fun classifyText(
        text: CharSequence,
        selection: Long,
        classifier: TextClassifier
    ) {
        // The mutex is held only for the cache check and is released before the classifier runs,
        // so it is not locked during classification.
        this.mutex.lock(null)
        try {
            val currentResult = this.cachedResult.value as TextClassificationResult?
            if (
                currentResult != null &&
                NameSelector.rangesEqual(selection, currentResult.range) &&
                TextComparisons.areEqual(text, currentResult.text)
            ) {
                return
            }
        } finally {
            this.mutex.unlock(null)
        }

        // The request covers the selection from its start offset to its end offset and takes its
        // default locales from buildLocaleList.
        val result = buildResult(
            text,
            selection,
            classifier.classifyText(
                TextClassification.Request.Builder(text, NameSelector.start(selection), NameSelector.end(selection))
                    .setDefaultLocales(buildLocaleList())
                    .build()
            )
        )
        this.mutex.lock(null)
        try {
            this.cachedResult.value = result
        } finally {
            this.mutex.unlock(null)
        }
    }

    fun buildResult(
        textSnapshot: CharSequence,
        selectionRange: Long,
        classification: TextClassification
    ): TextClassificationResult {
        val size = classification.actions.size
        // There is one entry per action, in action order, so icons line up with
        // classification.actions by index; a null entry marks an action whose icon is not shown or
        // could not be loaded.
        val actions = ArrayList<Drawable?>(size)

        for (i in 0 until size) {
            val action: RemoteAction = classification.actions[i]
            var drawable: Drawable? = null
            // Only the first action always shows its icon
            val shownAction: RemoteAction? = if (i != 0 && !action.shouldShowIcon()) null else action
            if (shownAction != null) {
                val icon: Icon? = shownAction.icon
                if (icon != null) {
                    drawable = icon.loadDrawable(context)
                }
            }
            actions.add(drawable)
        }

        return TextClassificationResult(
            text = textSnapshot,
            range = selectionRange,
            classification = classification,
            icons = actions
        )
    }

    fun buildLocaleList(): LocaleList {
        val locales = this.onRequestLinksClassification
        if (locales != null) {
            // Caller-supplied locales are passed in their listed order; otherwise only the first
            // current platform locale is used.
            val localeArray = (locales.locales as List<AppLocale>).map { it.locale }.toTypedArray()
            return LocaleList(*localeArray)
        } else {
            return LocaleList((PlatformLocales.instance.current().locales[0] as AppLocale).locale)
        }
    }

    suspend fun suggestSelection(
        text: CharSequence,
        selection: Long
    ): Any? {
        // Returns Unit without starting any work when there is nothing to select.
        if (text.isEmpty() || NameSelector.isTextRangeCollapsed(selection)) {
            return Unit
        }
        val task = SelectionCoroutine(selection, null, this, text)
        val block = SuspendBlock(this, task, null, 13)
        return ContextRunner.runIn(this.scope, block)
    }

    suspend fun classifyLinks(
        text: CharSequence,
        selection: Long
    ): Any? {
        // Unlike suggestSelection, the early exit here returns null.
        if (text.isEmpty() || NameSelector.isTextRangeCollapsed(selection)) {
            return null
        }
        val task = LinksCoroutine(selection, null, this, text)
        val block = SuspendBlock(this, task, null, 13)
        return ContextRunner.runIn(this.scope, block)
    }
}
