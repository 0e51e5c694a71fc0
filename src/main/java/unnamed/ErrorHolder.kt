package unnamed

/** A captured local the files hand to lambdas: kotlin's Ref.ObjectRef (its `element` is the value). */
typealias ErrorHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>
