/*
 * Declares cached composable lambda holders, a configure bar for an existing event, and two scroll
 * helpers. EventConfigureBar resolves its title and save text from string resources and forwards
 * almost everything else to EventSettingsContent. Both scroll helpers run one scroll block at
 * default priority on a ScrollableTarget and report, through a shared FloatHolder, how much
 * distance was actually consumed.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.repository.SubscriptionInfo

/**
 * Each holder pairs a fixed numeric key with one variant of a content lambda so the same lambda
 * instance is reused across recompositions.
 */
val photoFlowContent2 = ComposableLambdaHolder(-181323643, false, PhotoFlowContentLambda(2))
val photoFlowContent3 = ComposableLambdaHolder(157179527, false, PhotoFlowContentLambda(3))
val secondaryContent1 = ComposableLambdaHolder(1869883916, false, SecondaryContentLambda(1))
val secondaryContent2 = ComposableLambdaHolder(2039135501, false, SecondaryContentLambda(2))
val photoFlowContent4 = ComposableLambdaHolder(-445613211, false, PhotoFlowContentLambda(4))
val photoFlowContent5 = ComposableLambdaHolder(1753277435, false, PhotoFlowContentLambda(5))

/**
 * The event's name becomes the subtitle; onSecondaryAction is wired to onStartEvent and onResult
 * to onClearCache, and a fresh CameraSourceLookup supplies the actions.
 */
@Composable
fun EventConfigureBar(
    settings: EventConfig,
    onChange: (EventConfig) -> Unit,
    entity: EventEntity,
    list: List<Frame>?,
    info: SubscriptionInfo?,
    text: String?,
    index: Int,
    amount: Float,
    onPrimaryAction: (() -> Unit)?,
    onSecondaryAction: () -> Unit,
    onResult: (EventConfig) -> Unit
) {
    val title = CommonUtils.getString(R.string.events_action_configure)
    val eventName = entity.eventName
    val saveText = CommonUtils.getString(R.string.event_save_changes)
    EventSettingsContent(
        title = title,
        subtitle = eventName,
        settings = settings,
        onSettingsChange = onChange,
        frames = list,
        subscriptionInfo = info,
        text = text,
        amount = amount,
        confirmText = saveText,
        actions = CameraSourceLookup.create(),
        onPrimaryAction = onPrimaryAction,
        onStartEvent = onSecondaryAction,
        onClearCache = onResult
    )
}

/**
 * The animated block writes the consumed amount into the holder; the value is read only after
 * scroll returns, so it reflects the finished animation and may be less than distance.
 */
suspend fun animateScrollDistance(target: ScrollableTarget, distance: Float, spec: MotionSpec): Float {
    val consumed = FloatHolder()
    target.scroll(ScrollPriority.Default, AnimatedScrollBlock(distance, spec, consumed, null))
    return consumed.value
}

/**
 * Same as animateScrollDistance but the block applies the distance without animation.
 */
suspend fun scrollDistance(target: ScrollableTarget, distance: Float): Float {
    val consumed = FloatHolder()
    target.scroll(ScrollPriority.Default, InstantScrollBlock(consumed, distance, null))
    return consumed.value
}
