/*
 * Runs each stored NodeImpl in order through NodeSteps.execute, wrapping the callback in a fresh
 * TaggedLambda for every step.
 */
package unnamed

class StepRunner {
    val steps = BlockList(0, arrayOfNulls<NodeImpl>(16))

    suspend fun runSteps(callback: RenderCallback) {
        val content = steps.content
        val size = steps.size
        for (i in 0 until size) {
            val gw = content[i] as NodeImpl
            val k = TaggedLambda(callback, 18)
            NodeSteps.execute(gw, k)
        }
    }
}
