package unnamed

import com.norvilor.photobooth.utils.FrameUrlResponse

/** A frame upload/download request the booth API answered with its URLs (the presign's success). */
class OkResult(@JvmField val data: FrameUrlResponse) : PresignResult()

/** No session, no token, no API base URL, or the call failed before an answer: nothing was presigned. */
object UnreachableResult : PresignResult()

/** The presign outcome as the storage client words it in its failures. */
fun PresignResult.errorMessage(): String = describe()
