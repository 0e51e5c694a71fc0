package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * Asks a [TextClassifier] for a suggested selection around [rangeSuggester] in [text].
 *
 * On API 31+ the classification returned with the selection is turned into a result and stored on
 * [helper] while holding its [CameraLock]; otherwise [helper] handles the suggested range itself.
 */
class SuggestSelectionCoroutine(
    private val rangeSuggester: Long,
    private val helper: TextClassificationHelper,
    private val text: CharSequence,
) {
    suspend fun run(textClassifier: TextClassifier): PackedRange {
        // Both selection offsets come from the one packed Long, start and end unpacked separately.
        val selectionStart = PackedRange.start(rangeSuggester)
        val selectionEnd = PackedRange.end(rangeSuggester)

        val builder = TextSelection.Request.Builder(text, selectionStart, selectionEnd)
            .setDefaultLocales(helper.buildLocaleList())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setIncludeTextClassification(true)
        }

        val request = builder.build()
        val onTextSelected = textClassifier.suggestSelection(request)
        val selectionRange = RangeFactory.packRange(
            onTextSelected.selectionStartIndex,
            onTextSelected.selectionEndIndex,
        )

        // Before API 31 no classification was requested, and on 31+ the classifier may still
        // return none; either way the helper handles the suggested range itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || onTextSelected.textClassification == null) {
            helper.suggestSelection(text, selectionRange, textClassifier)
            return PackedRange(selectionRange)
        }

        val textClassification = onTextSelected.textClassification!!
        val onTextClassified = helper.buildResult(text, selectionRange, textClassification)

        val mutex = helper.mutex

        mutex.lock(
            offset = null
        )

        // The cached result is written only while holding the helper's lock, and finally releases
        // it even if the assignment throws.
        try {
            helper.cachedResult = onTextClassified
        } finally {
            mutex.unlock(offset = null)
        }

        return PackedRange(selectionRange)
    }
}
