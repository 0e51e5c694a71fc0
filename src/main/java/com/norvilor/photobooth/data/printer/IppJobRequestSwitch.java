/*
 * Fills an IppMessageBuilder for one of two job requests, using the printer URI, file name, MIME
 * type and job attributes captured at construction. The case number decides whether EpsonIppClient
 * writes a validate-job request or a print-job header into the builder.
 */
package com.norvilor.photobooth.data.printer;

import java.net.URI;

import unnamed.Function1;

public final class IppJobRequestSwitch implements Function1 {
    public final int caseId;
    public final URI printerUri;
    public final String fileName;
    public final String mimeType;
    public final EpsonIppJobAttributes jobAttributes;

    public IppJobRequestSwitch(URI uri, String fileName, String mimeType, EpsonIppJobAttributes epsonIppJobAttributes, int i) {
        this.caseId = i;
        this.printerUri = uri;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.jobAttributes = epsonIppJobAttributes;
    }

    @Override
    public final Object invoke(Object obj) {
        int factoryId = caseId;
        EpsonIppJobAttributes attributes = jobAttributes;
        String mime = mimeType;
        String name = fileName;
        URI uri = printerUri;
        IppMessageBuilder builder = (IppMessageBuilder) obj;
        // Case 0 selects populateValidateJob, and every other value selects
        // populatePrintJobHeader, so an unknown case builds the print-job header without
        // complaint.
        switch (factoryId) {
            case 0:
                return EpsonIppClient.populateValidateJob(uri, name, mime, attributes, builder);
            default:
                return EpsonIppClient.populatePrintJobHeader(uri, name, mime, attributes, builder);
        }
    }
}
