/*
 * Dispatches on caseIndex to one of four suspend paths over one TextFieldController: case 0
 * prepares it and asks the classification helper about the latest text and selection, case 1 loads
 * frames, and case 2 and the default path observe TextFieldActions state, drop repeats through
 * DistinctFlows.distinctBy and collect what remains.
 */
package unnamed

suspend fun dataLoadCoroutine(caseIndex: Int, loader: TextFieldController) {
    when (caseIndex) {
        0 -> {
            val a2 = loader.repository

            loader.prepare()

            val f = loader.textClassificationHelper
            // Without a helper, case 0 ends after prepare() and nothing is suggested.
            if (f != null) {
                val c1 = a2.latest().text
                val d = a2.latest().selection
                f.suggestSelection(c1, d)
            }
        }
        1 -> { loader.loadFrames() }
        2 -> {
            val i = StateCollector.observe(TextFieldActions(loader, 5))
            val a2 = EquivalenceCheck
            val n = DistinctFlows.distinctBy(i, DistinctFlows.identityKey, a2)
            val gva1 = SuspendEmitter(loader, 0)
            val xv = Buffer2()
            n.collect(TaggedCollector(xv, gva1, 7))
        }
        else -> {
            DistinctFlows.distinctBy(
                StateCollector.observe(TextFieldActions(loader, 4)),
                KeySelector(10),
                DistinctFlows.defaultEquality
            ).collect(SuspendEmitter(
                loader,
                1
            ))
        }
    }
}
