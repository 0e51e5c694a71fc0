/*
 * Detection is a Flow of events per Context, ended with stopDetection. connect wraps its
 * PrinterConnection in a Result, and getStatus, pollStatus and the print calls take that
 * connection. Printing yields a Flow of progress. The options overload of print drops its options
 * and calls the plain overload unless a plugin overrides it. printCopies reaches that overload
 * through runPrint for each copy, so an override applies to every copy.
 */
package com.norvilor.photobooth.domain.printer

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * One printer family (Canon SELPHY USB/Wi-Fi, Epson IPP or ESC/P-R, thermal ESC/POS): finds its
 * printers, connects to one and prints an image on it. The detection engine runs every
 * registered plugin; the repository picks the plugin of the chosen printer by [pluginId].
 */
interface PrinterPlugin {
    val pluginId: String
    val displayName: String
    val connectionType: ConnectionType

    fun startDetection(context: Context): Flow<DetectionEvent>

    fun stopDetection()

    suspend fun connect(context: Context, printer: DetectedPrinter): Result<PrinterConnection>

    suspend fun getStatus(connection: PrinterConnection): PrinterStatus

    suspend fun getCapabilities(context: Context, printer: DetectedPrinter): PrinterCapabilities?

    /** Live device status; plugins without status polling report nothing. */
    fun pollStatus(context: Context, connection: PrinterConnection): Flow<DeviceStatusInfo> = emptyFlow()

    fun print(context: Context, connection: PrinterConnection, imageUri: Uri): Flow<PrintProgress>

    /**
     * This default ignores options; a plugin that honours options must override this overload.
     */
    fun print(
        context: Context,
        connection: PrinterConnection,
        imageUri: Uri,
        options: PrintJobOptions,
    ): Flow<PrintProgress> = print(context, connection, imageUri)

    /** Prints [copies] copies one after another unless the plugin sends them as one job. */
    fun printCopies(
        context: Context,
        connection: PrinterConnection,
        imageUri: Uri,
        options: PrintJobOptions,
        copies: Int,
    ): Flow<PrintProgress> = sequentialPrintCopies(copies) { runPrint(this, context, connection, imageUri, options) }

    companion object {
        /**
         * Calls print on the interface, so a plugin's own override of the options overload is the
         * one that runs.
         */
        fun runPrint(
            plugin: PrinterPlugin,
            context: Context,
            connection: PrinterConnection,
            imageUri: Uri,
            options: PrintJobOptions,
        ): Flow<PrintProgress> = plugin.print(context, connection, imageUri, options)
    }
}
