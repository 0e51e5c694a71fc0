package com.norvilor.photobooth.domain.printer

/**
 * Thrown when a job gives up waiting for the printer.
 */
public class QueueWaitExpired(jobId: String) :
	Exception("job $jobId gave up waiting for the printer")
