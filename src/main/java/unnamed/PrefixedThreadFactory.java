/*
 * ThreadFactory wrapper that names each thread made by the delegate with a fixed prefix followed
 * by a number taken from a ThreadCounter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PrefixedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final ThreadCounter threadCounter;

    public PrefixedThreadFactory(ThreadFactory threadFactory, String str, ThreadCounter threadCounter) {
        this.delegate = threadFactory;
        this.namePrefix = str;
        this.threadCounter = threadCounter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread threadNewThread = this.delegate.newThread(runnable);
        // getClass serves as a null check on the delegate's thread.
        threadNewThread.getClass();
        StringBuilder sb = new StringBuilder(this.namePrefix);
        ThreadCounter threadCounter = this.threadCounter;
        // counterUpdater increments the counter atomically, so factories sharing one ThreadCounter
        // draw numbers from a single sequence. The number passes through StringUtils.zeroPad with
        // width 2.
        sb.append(StringUtils.zeroPad(2, String.valueOf(ThreadCounter.counterUpdater.incrementAndGet(threadCounter))));
        threadNewThread.setName(sb.toString());
        return threadNewThread;
    }
}
