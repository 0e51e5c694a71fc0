package unnamed;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Time-domain audio processor for speed and pitch adjustment.
 * Processes PCM audio buffers.
 */
public final class SonicAudioProcessor implements PcmAudioStage {
    
    /**
     * Playback speed factor (1.0 = normal).
     */
    public float speed;
    
    /**
     * Pitch shift factor (1.0 = no shift).
     */
    public float pitch;
    
    /**
     * Input audio format configuration.
     */
    public PcmFormat inputFormat;
    
    /**
     * Output audio format configuration.
     */
    public PcmFormat outputFormat;
    
    /**
     * Input format in effect since the last flush.
     */
    public PcmFormat pendingInputFormat;
    
    /**
     * Output format in effect since the last flush.
     */
    public PcmFormat pendingOutputFormat;
    
    /**
     * Whether the next flush must create a new stretcher.
     */
    public boolean pendingFlush;
    
    /**
     * Internal time-stretching state.
     */
    public PitchConfig stretcher;
    
    /**
     * Staging buffer for processed samples.
     */
    public ByteBuffer inputBuffer;
    
    /**
     * Output buffer holding processed audio data.
     */
    public ByteBuffer outputBuffer;
    
    /**
     * Total number of bytes written to the processor.
     */
    public long inputBytes;
    
    /**
     * Total number of bytes read from the processor.
     */
    public long outputBytes;
    
    /**
     * Flag indicating end of stream has been signaled.
     */
    public boolean ended;

    /**
     * Checks if the processor is active and should process audio.
     *
     * @return true if processing is required
     */
    @Override
    public final boolean isActive() {
        return this.outputFormat.sampleRate != -1 && (
            !(Math.abs(this.speed - 1.0f) < 1.0E-4f) || 
            !(Math.abs(this.pitch - 1.0f) < 1.0E-4f) || 
            this.outputFormat.sampleRate != this.inputFormat.sampleRate
        );
    }

    /**
     * Checks if processing is complete and all data has been read.
     *
     * @return true if stream has ended and all data consumed
     */
    @Override
    public final boolean isEnded() {
        if (this.ended) {
            PitchConfig localStretcher = this.stretcher;
            if (localStretcher != null) {
                Assertions.checkState(localStretcher.outputFrameCount >= 0);
                int channelSamples = localStretcher.outputFrameCount * localStretcher.channelCount;
                int dataSize = channelSamples * localStretcher.samples.getBytesPerSample();
                if (dataSize != 0) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Retrieves the next available output buffer.
     * Drains processed frames from the stretcher when there are any.
     *
     * @return ByteBuffer containing processed audio data
     */
    @Override
    public final ByteBuffer getOutput() {
        PitchConfig localStretcher = this.stretcher;
        if (localStretcher != null) {
            SampleProcessor sampleProc = localStretcher.samples;
            int channelCount = localStretcher.channelCount;
            int sampleCount = localStretcher.outputFrameCount;
            
            Assertions.checkState(sampleCount >= 0);
            int availableSamples = sampleCount * channelCount;
            int bytesPerSample = sampleProc.getBytesPerSample();
            int availableBytes = availableSamples * bytesPerSample;
            
            if (availableBytes > 0) {
                if (this.inputBuffer.capacity() < availableBytes) {
                    this.inputBuffer = ByteBuffer.allocateDirect(availableBytes).order(ByteOrder.nativeOrder());
                } else {
                    ((Buffer) this.inputBuffer).clear();
                }
                
                ByteBuffer readBuffer = this.inputBuffer;
                Assertions.checkState(localStretcher.outputFrameCount >= 0);
                
                int framesRequested = readBuffer.remaining() / (sampleProc.getBytesPerSample() * channelCount);
                int framesToRead = Math.min(framesRequested, localStretcher.outputFrameCount);
                
                sampleProc.readFrames(framesToRead, readBuffer);
                localStretcher.outputFrameCount -= framesToRead;
                
                int remainingFrames = localStretcher.outputFrameCount;
                System.arraycopy(
                    sampleProc.getArray(),
                    framesToRead * localStretcher.channelCount,
                    sampleProc.getArray(),
                    0,
                    remainingFrames * localStretcher.channelCount
                );
                
                ((Buffer) this.inputBuffer).flip();
                this.outputBytes += availableBytes;
                this.outputBuffer = this.inputBuffer;
            }
        }
        
        ByteBuffer result = this.outputBuffer;
        this.outputBuffer = PcmAudioStage.EMPTY_BUFFER;
        return result;
    }

    /**
     * Applies the configured formats and clears buffered state.
     *
     * @param format Stream information passed with the flush
     */
    @Override
    public final void flush(StreamInfo format) {
        if (this.isActive()) {
            this.pendingInputFormat = this.inputFormat;
            this.pendingOutputFormat = this.outputFormat;
            
            if (this.pendingFlush) {
                this.stretcher = new PitchConfig(
                    this.pendingInputFormat.sampleRate,
                    this.pendingInputFormat.channelCount,
                    this.speed,
                    this.pitch,
                    this.pendingOutputFormat.sampleRate,
                    this.pendingInputFormat.encoding == 4
                );
            } else {
                PitchConfig localStretcher = this.stretcher;
                if (localStretcher != null) {
                    localStretcher.inputFrameCount = 0;
                    localStretcher.outputFrameCount = 0;
                    localStretcher.pitchFrameCount = 0;
                    localStretcher.oldRatePosition = 0;
                    localStretcher.newRatePosition = 0;
                    localStretcher.remainingInputToCopy = 0;
                    localStretcher.prevPeriod = 0;
                    localStretcher.speedError = 0.0;
                    localStretcher.samples.flush();
                }
            }
        }
        
        this.outputBuffer = PcmAudioStage.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }

    /**
     * Processes input audio data through the time-domain stretch algorithm.
     *
     * @param inputBuffer ByteBuffer containing PCM audio samples
     */
    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        
        PitchConfig localStretcher = this.stretcher;
        localStretcher.getClass();
        
        int bytesRemaining = inputBuffer.remaining();
        this.inputBytes += bytesRemaining;
        
        int totalInputSamples = inputBuffer.remaining();
        SampleProcessor sampleProc = localStretcher.samples;
        int channelCount = localStretcher.channelCount;
        int bytesPerSample = sampleProc.getBytesPerSample();
        
        int inputSamples = totalInputSamples / (channelCount * bytesPerSample);
        sampleProc.ensureCapacity(inputSamples);
        sampleProc.appendBytes(totalInputSamples, inputBuffer);
        
        localStretcher.inputFrameCount += inputSamples;
        localStretcher.processStreamInput();
    }

    /**
     * Configures the processor with input audio format.
     *
     * @param inputFormat Input audio format configuration
     * @return Output format after processing
     * @throws UnsupportedFormatException if format is unsupported
     */
    @Override
    public final PcmFormat configure(PcmFormat inputFormat) throws UnsupportedFormatException {
        int encoding = inputFormat.encoding;
        
        if (encoding != 2 && encoding != 4) {
            throw new UnsupportedFormatException(inputFormat);
        }
        
        this.inputFormat = inputFormat;
        this.outputFormat = new PcmFormat(inputFormat.sampleRate, inputFormat.channelCount, encoding);
        this.pendingFlush = true;
        
        return this.outputFormat;
    }

    /**
     * Flushes any pending audio data and signals end of stream.
     */
    @Override
    public final void queueEndOfStream() {
        PitchConfig localStretcher = this.stretcher;
        if (localStretcher != null) {
            int totalFramesProcessed = localStretcher.inputFrameCount;
            float inputRate = localStretcher.speed;
            float pitchFactor = localStretcher.pitch;
            double effectiveRate = localStretcher.rate * pitchFactor;
            
            int outputFramesNeeded = localStretcher.remainingInputToCopy;
            int remainingFrames = totalFramesProcessed - outputFramesNeeded;
            double inputRateAdjusted = inputRate / pitchFactor;
            
            double q = localStretcher.speedError;
            double totalFramesNeeded = remainingFrames / inputRateAdjusted + outputFramesNeeded + q + localStretcher.pitchFrameCount;
            int minimumOutputFrames = localStretcher.outputFrameCount + (int) (totalFramesNeeded / effectiveRate + 0.5);
            
            localStretcher.speedError = 0.0;
            
            SampleProcessor sampleProc = localStretcher.samples;
            sampleProc.ensureCapacity(totalFramesProcessed + localStretcher.maxRequiredFrameCount * 2);
            sampleProc.zeroFill(totalFramesProcessed * localStretcher.channelCount, localStretcher.maxRequiredFrameCount * 2);
            localStretcher.inputFrameCount += localStretcher.maxRequiredFrameCount * 2;
            localStretcher.processStreamInput();
            
            if (localStretcher.outputFrameCount > minimumOutputFrames) {
                localStretcher.outputFrameCount = Math.max(minimumOutputFrames, 0);
            }
            
            localStretcher.inputFrameCount = 0;
            localStretcher.remainingInputToCopy = 0;
            localStretcher.pitchFrameCount = 0;
        }
        
        this.ended = true;
    }

    /**
     * Converts input position to output position based on speed and pitch.
     *
     * @param inputPosition Position in input audio
     * @return Equivalent position in output audio
     */
    @Override
    public final long getPlayoutDuration(long inputPosition) {
        if (this.outputBytes >= 1024L) {
            long totalInputBytes = this.inputBytes;
            PitchConfig localStretcher = this.stretcher;
            localStretcher.getClass();
            
            long unprocessedBytes = totalInputBytes - localStretcher.inputFrameCount * localStretcher.channelCount * localStretcher.samples.getBytesPerSample();
            int outputRate = this.pendingOutputFormat.sampleRate;
            int inputRate = this.pendingInputFormat.sampleRate;
            
            if (outputRate == inputRate) {
                return MediaMath.scaleLargeValue(inputPosition, this.outputBytes, unprocessedBytes, RoundingMode.DOWN);
            }
            
            long adjustedOutputBytes = this.outputBytes * inputRate;
            long adjustedUnprocessed = unprocessedBytes * outputRate;
            return MediaMath.scaleLargeValue(inputPosition, adjustedOutputBytes, adjustedUnprocessed, RoundingMode.DOWN);
        }
        
        return (long) ((double) inputPosition / this.speed);
    }

    /**
     * Resets the processor state to initial configuration.
     */
    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        
        PcmFormat unknownFormat = PcmFormat.NOT_SET;
        this.inputFormat = unknownFormat;
        this.outputFormat = unknownFormat;
        this.pendingInputFormat = unknownFormat;
        this.pendingOutputFormat = unknownFormat;
        
        this.outputBuffer = PcmAudioStage.EMPTY_BUFFER;
        this.inputBuffer = PcmAudioStage.EMPTY_BUFFER;
        this.pendingFlush = false;
        this.stretcher = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }
}
