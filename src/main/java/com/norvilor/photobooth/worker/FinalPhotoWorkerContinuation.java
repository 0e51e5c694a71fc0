/*
 * Keeps the suspended state of FinalPhotoJob.processManifest between suspension points. The public
 * fields hold the values that call needs when it resumes: context, DAOs, the manifest and session
 * row, the upload job and client, timing, retry and byte counters, and the iterator over pending
 * sources. invokeSuspend re-enters processManifest with this object, so work continues from the
 * saved step.
 */
package com.norvilor.photobooth.worker;

import android.content.Context;

import com.norvilor.photobooth.data.database.SessionDao;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.data.database.UploadSessionContractDao;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import unnamed.UploadManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinalPhotoWorkerContinuation extends ContinuationImpl {
    /**
     * Result or exception delivered by the last resumption; set in invokeSuspend before
     * processManifest is re-entered.
     */
    public Object lastResult;
    /**
     * Step to resume at; the high bit is a flag set on each resumption.
     */
    public int resumeState;
    public final FinalPhotoJob owner;

    public Context context;
    public String sessionUuid;
    public SessionDao sessionDao;
    public UploadSessionContractDao uploadSessionDao;
    public FinalPhotoWorker.Manifest manifest;
    public SessionEntity sessionEntity;
    public Ref.ObjectRef uploadJob;
    public UploadManager uploadClient;
    public long startTimeMillis;
    public int retryCount;
    public Iterator pendingSources;
    public int rawIndex;
    public int sourceIndex;
    public long uploadedBytes;
    public long totalLength;

    public FinalPhotoWorkerContinuation(FinalPhotoJob owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit so processManifest can tell a resumption from a fresh call; the lower
        // bits still hold the step.
        this.resumeState |= Integer.MIN_VALUE;
        // Regular arguments are null because on resumption the state comes from this object's
        // fields.
        return this.owner.processManifest(null, null, null, null, null, this);
    }
}
