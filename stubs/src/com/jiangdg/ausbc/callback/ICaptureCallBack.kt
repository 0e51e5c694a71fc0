// Stand-in for the AUSBC (AndroidUSBCamera) library's still-capture callback; the library is not
// served by any registry this build reaches. Only the members the app calls.
package com.jiangdg.ausbc.callback

interface ICaptureCallBack {
    fun onBegin()

    fun onComplete(path: String?)

    fun onError(error: String?)
}
