/*
 * Resume point for a suspended ManifestReader.read call: invokeSuspend stores the value it is
 * resumed with in result and calls read again on owner, passing null for the four other arguments
 * and this object as continuation.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ParsingContinuation extends InterceptedContinuation {
    public CaptureOutcome stateC;
    public CaptureOutcome stateD;
    public int label;
    public final ManifestReader owner;
    public ManifestReader parser;
    public ImageRequest resourceBundle;
    public Object result;
    public Object resultA;
    public Object resultB;
    public CaptureOutcome stateA;
    public CaptureOutcome stateB;

    public ParsingContinuation(ManifestReader parser, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = parser;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PackageManager.NameNotFoundException, IOException, XmlPullParserException {
        this.result = obj;
        // Setting the sign bit leaves the lower 31 bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return owner.read(null, null, null, null, this);
    }
}
