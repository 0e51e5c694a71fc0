package unnamed

/** Marks FrameEntity.layoutType, a frame layout name such as "CUSTOM". */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class FrameAnnotation
