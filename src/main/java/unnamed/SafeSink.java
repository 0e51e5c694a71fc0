/*
 * Sink wrapper that turns an IOException from write, flush or close into a call to onError and
 * sets hasFailed instead of throwing. After a failure, writes discard their bytes. Flush and close
 * still call through, so onError can run more than once.
 */
package unnamed;

import java.io.IOException;

public final class SafeSink extends DelegatingByteChannel {
    public final LambdaAdapter onError;
    public boolean hasFailed;

    public SafeSink(Sink sink, LambdaAdapter lambdaAdapter) {
        super(sink);
        this.onError = lambdaAdapter;
    }

    @Override
    public final void write(SinkBuffer sinkBuffer, long j) {
        if (this.hasFailed) {
            // Skipping consumes the j bytes, so the caller's buffer drains as if they had been
            // written.
            sinkBuffer.skip(j);
            return;
        }
        try {
            this.delegate.write(sinkBuffer, j);
        } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
        }
    }
}
