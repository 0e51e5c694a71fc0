package com.norvilor.photobooth.utils.gallery

import androidx.work.ListenableWorker
import unnamed.GalleryExportRun

/** The gallery export's body: [GalleryExportRun] (case 17 of the merged SuspendBlock). */
fun GalleryExportWorker.runGalleryExport(): ListenableWorker.Result = GalleryExportRun.run(this, Unit) as ListenableWorker.Result
