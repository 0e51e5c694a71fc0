package jp.co.fenrovex.android.print.selphy.usbsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.IconCache4;
import unnamed.UsbIntentHelper;

/*[ CanonUsbManager ]************************************************************************************************************************/
/**
 * Supported printer search class.
 * 
 * This class searches for printers connected to the system,
 * and retrieves Canon printer information managed by Canon printer SDK from <br>
 * the corresponding connected printer information.
 */
public class CanonUsbManager {
    
    /**
     * Cache of one device instance per USB device hash, guarded by synchronizing on the map
     * itself.
     */
    private static final HashMap<String, CanonPrintDevice> deviceHashMap = new HashMap<>();
    
    /**
     * Get the device list handled by this class.
     * @return List of connected device instances
     */
    public static HashMap getDeviceHashMap() {
        // Returns the live shared map rather than a copy, so callers must synchronize on it as
        // createInstance does.
        return deviceHashMap;
    }

    private static CanonPrintDevice createInstance(Context context, UsbDevice usbDevice) {

        if (context == null || usbDevice == null) {
            return null;
        }

        String deviceId = IconCache4.computeDeviceHash(usbDevice);
        CanonPrintDevice device = null;
        HashMap<String, CanonPrintDevice> devices = deviceHashMap;

        // generate only 1 device instance.
        synchronized (devices) {
            // Lookup and insert happen under one lock, so concurrent callers get the same
            // instance. A null result is not cached and is retried on the next call.
            device = devices.get(deviceId);
            if (device != null) {
                return device;
            }
            device = CanonPrintDevice.createInstance(context, usbDevice);

            if (device != null) {
                devices.put(deviceId, device);
            }
        }

        return device;
    }
    
    /**
     * Get a Canon printer instance determined from the Intent given through broadcasting upon its connection.
     * @param appContext Application context for this application
     * @param intent Intent to be used for connection detection.
     * @return If the specified Intent contains Canon printer information, return an instance for the printer.
     *         If it contains information for other printers or if there is no printer information, return nothing.
     */
    public static CanonPrintDevice createPrinter(Context
    		appContext, Intent intent) {
    	
    	if (appContext == null || intent == null) {
            return null;    
        } else {
            UsbDevice device = null;
            // On older releases the untyped extra is type-checked, so a missing or non-UsbDevice
            // extra yields null instead of a ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                device = (UsbDevice) UsbIntentHelper.getUsbDevice(intent);
            } else {
                Class<UsbDevice> clazz = UsbDevice.class;
                Object tmp = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                device = clazz.isInstance(tmp) ? (UsbDevice) tmp : null;
            }
            if (device != null) {
                return createInstance(appContext, device);
            }    	
		    return null;
    	}    
    }
    	
    /**
     * Gets a list of currently connected Canon printers.
     * @param appContext Application context for this application
     * @return Returns a list of Canon printer instances determined in the connected printers.
     */
    public static List<CanonPrintDevice> getPrinterList(Context appContext) {
        // Never returns null. The list is empty when the context is null or there is no
        // UsbManager.
        List<CanonPrintDevice> printDevices = new ArrayList<CanonPrintDevice>();

        if (appContext == null) {
           return printDevices;
        }

        UsbManager manager = (UsbManager)appContext.getSystemService(Context.USB_SERVICE);
        CanonPrintDevice devSelphy;
        if (manager != null) {
            HashMap<String, UsbDevice> usbdevices = manager.getDeviceList();
            for (UsbDevice dev : usbdevices.values()) {
                // Devices rejected by IconCache4.isCanonPrinter are skipped and never cached.
                if (IconCache4.isCanonPrinter(dev)) {
                    devSelphy = createInstance(appContext, dev);
                    if (devSelphy != null) {
                        printDevices.add(devSelphy);
                    }
                }
            }
        }
        return printDevices;
    }

    /**
     * Whether Android OS has granted access permission to printer.
     * @param appContext Application context for this application
     * @param device printer instance to be checked
     * @return true if printer access permission was granted
     */
    public static boolean hasPermission(Context appContext, CanonPrintDevice device) {

        if (appContext == null || device == null) {
            return false;
        }

        // The current UsbDevice is looked up again by hash, so a printer that has been unplugged
        // gives false.
        UsbDevice usbDevice = IconCache4.findUsbDevice(appContext, device.getDeviceHash());

        if (usbDevice == null) {
            return false;
        }

        UsbManager manager = (UsbManager) appContext.getSystemService(Context.USB_SERVICE);
        if (manager != null) {
            return manager.hasPermission(usbDevice);
        }

        return false;
    }

    /**
     * Preprocessing to allow using this class properly.
     * @param appContext Application context for this application
     * @param handler Callback function class that receives the requested processing results <br>
     *                   called after the requested processing has completed. <br>
     *                   Since the requested process is asynchronous, you should override this callback class,
     *                   or define it as a lambda expression and pass it as a parameter.
     */
    public static void prepareToGetPrinterList(Context appContext, CanonPreparationCallback handler) {
        // Below Android 10 nothing needs to be prepared
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // handler and appContext must be non-null, because this method does not check them.
            // Below Q, onSuccess runs synchronously on the caller's thread.
            handler.onSuccess();
            return;
        }

        // Request USB access permission for Canon printers that do not have it yet
        UsbManager manager = (UsbManager)appContext.getSystemService(Context.USB_SERVICE);
        if (manager != null) {
            HashMap<String, UsbDevice> devices = manager.getDeviceList();
            // Once any Canon printer lacks permission, a request goes to every Canon printer, each
            // with its own PreparationResultHandler wrapping the same handler.
            if (shouldRequestUsbPermission(appContext, manager, devices)) {
                for (UsbDevice dev : devices.values()) {
                    if (IconCache4.isCanonPrinter(dev)) {
                        IconCache4.requestUsbPermission(appContext, dev, new PreparationResultHandler(handler));
                    }
                }
            } else {
                // Notify upper layer of success
                handler.onSuccess();
            }
        } else {
            // Without a UsbManager nothing is requested and the failure is reported at once.
            handler.onFailure();
        }
    }

    /**
     * Request Android OS to grant access permission to the printer.
     * @param appContext Application context for this application
     * @param device Printer instance for which to request permission
     * @param handler Callback function class that receives the requested processing results <br>
     *                  called after the requested processing has completed. <br>
     *                  Since the requested process is asynchronous, you should override this callback class,
     *                  or define it as a lambda expression and pass it as a parameter.
     * @return true if this request was successful.
     */
    public static boolean requestPermission(Context appContext, CanonPrintDevice device, CanonPermissionRequestCallback handler) {
        if (appContext == null || device == null) {
            return false;
        }

        UsbDevice usbDevice = IconCache4.findUsbDevice(appContext, device.getDeviceHash());
        
        if (usbDevice == null) {
            return false;
        }
        
        // false is returned before any request when the context or device is null, or when the
        // device is no longer attached.
        UsbPermissionHandler cb = new UsbPermissionHandler(appContext, handler);
        return IconCache4.requestUsbPermission(appContext, usbDevice, cb);
    }

    /**
     * Hears Canon printers attached to and detached from the system (the USB attach and detach
     * broadcasts) while it is set.
     */
    public interface Callback {
        void onAttached(CanonPrintDevice device);

        void onDetached(CanonPrintDevice device);

        void onPermission();
    }

    private static Callback sCallback;
    private static Context sReceiverContext;

    private static final BroadcastReceiver sAttachReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Callback callback = sCallback;
            UsbDevice usbDevice = UsbIntentHelper.getUsbDevice(intent);
            if (callback == null || usbDevice == null || !IconCache4.isCanonPrinter(usbDevice)) {
                return;
            }
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {
                CanonPrintDevice device = createPrinter(context, intent);
                if (device != null) {
                    callback.onAttached(device);
                }
            } else {
                CanonPrintDevice device;
                synchronized (deviceHashMap) {
                    device = deviceHashMap.get(IconCache4.computeDeviceHash(usbDevice));
                }
                if (device != null) {
                    callback.onDetached(device);
                }
            }
        }
    };

    /**
     * Sets the one attach/detach callback; the broadcasts are heard through the application
     * context from the first callback on.
     */
    public static synchronized void setCallback(Context appContext, Callback callback) {
        setCallback(callback);
        if (callback != null && sReceiverContext == null) {
            sReceiverContext = appContext.getApplicationContext();
            IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            ContextCompat.registerReceiver(sReceiverContext, sAttachReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /** A null callback stops hearing the broadcasts. */
    public static synchronized void setCallback(Callback callback) {
        sCallback = callback;
        if (callback == null && sReceiverContext != null) {
            sReceiverContext.unregisterReceiver(sAttachReceiver);
            sReceiverContext = null;
        }
    }

    /**
     * true as soon as one Canon printer lacks permission, and false for an empty device list.
     */
    private static boolean shouldRequestUsbPermission(Context appContext, UsbManager manager, HashMap<String, UsbDevice> devices) {
        for (UsbDevice dev : devices.values()) {
            if (IconCache4.isCanonPrinter(dev)) {
                if (!manager.hasPermission(dev)) {
                    return true;
                }
            }
        }
        return false;
    }
    
}
