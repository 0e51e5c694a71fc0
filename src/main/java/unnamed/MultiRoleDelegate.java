/*
 * A single delegate class takes on many unrelated roles, chosen by the constructor that built it
 * and recorded in kind. Its two untyped slots, primary and secondary, hold whatever that
 * constructor stored, and methods cast them back to the types they expect. The roles shown include
 * turning serialized annotation messages into annotation models, helping an EditText with emoji
 * input, forwarding action-mode and camera-session callbacks, opening database connections under
 * thread and file locks, tiling progress drawables, and moving bytes to and from a USB printer
 * interface. Annotation loading runs from the load methods through resolveAnnotation to a nested
 * kind-10 instance, whose buildAnnotation and createAnnotationArgument call each other
 * recursively. The USB transfer methods need selectDevice to fill secondary first, and they lock
 * both the instance and the shared USB_LOCK.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

/**
 * Implements several callback and factory interfaces at once. Which of them work on a given
 * instance depends on kind, because each interface method reads the slots as the types that one
 * particular constructor stored.
 */
public class MultiRoleDelegate implements AnnotationConstantLoader, ForwardingRole, ServiceRole, ActionModeCallback,
        PositionListener, OpenHelperFactory, ConnectionDriver {
    /**
     * Attribute pair read in loadFromAttributes; the obtained attributes follow this order, so
     * index 0 is the indeterminate drawable and index 1 the progress drawable.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Shared kind-2 instance built in the static block, with the point (0,0) in primary and (1,1)
     * in secondary.
     */
    public static final MultiRoleDelegate UNIT_RANGE;
    /**
     * Shared kind-3 instance holding two ValueLambda objects, one in each slot.
     */
    public static final MultiRoleDelegate SUPPLIER_PAIR;
    /**
     * Static monitor held while the USB methods look up, open, claim, use and release the device,
     * so transfers made through different instances do not overlap.
     */
    public static final Object USB_LOCK;
    /**
     * Role selector fixed by the constructor; loadFromAttributes and the int constructor branch on
     * it, while the other methods assume the matching constructor was used.
     */
    public final int kind;
    /**
     * First untyped slot; its type depends on kind, for example a Context for kind 4 (which the
     * clipboard and USB methods read), a View for kind 0 or an ExtensionProtocol for kind 9.
     */
    public Object primary;
    /**
     * Second untyped slot; several roles fill it later, such as the clipboard manager in
     * getClipboardManager, the chosen UsbDevice in selectDevice, the first tiled bitmap in tileify
     * and the stream handler in buildConnections.
     */
    public Object secondary;

    static {
        Float one = 1.0F;
        Float zero = 0.0F;
        FloatPoint start = new FloatPoint(zero, zero);
        FloatPoint end = new FloatPoint(one, one);
        // The unit square stored as kind 2, start point in primary and end point in secondary.
        UNIT_RANGE = new MultiRoleDelegate(start, 2, end);
        SUPPLIER_PAIR = new MultiRoleDelegate(new ValueLambda(14), 3, new ValueLambda(15));
        USB_LOCK = new Object();
    }

    /**
     * General constructor that stores the slots as given, so a caller choosing kind here must pass
     * objects that this kind's methods will cast correctly.
     */
    public MultiRoleDelegate(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Context role (kind 4): secondary starts null so getClipboardManager fetches the clipboard
     * service on first use; selectDevice then stores the chosen USB device in the same slot.
     */
    public MultiRoleDelegate(Context context) {
        kind = 4;
        secondary = null;
        this.primary = context;
    }

    /**
     * Kind 11 keeps the source in primary and the name in secondary.
     */
    public MultiRoleDelegate(String name, KeyedSource source, SourceOptions options) {
        kind = 11;
        this.secondary = name;
        this.primary = source;
    }

    /**
     * Annotation-loader role (kind 9): primary holds the extension protocol whose extension fields
     * the load methods read, and secondary a kind-10 instance that does the actual building, which
     * resolveAnnotation and loadPropertyConstant delegate to.
     */
    public MultiRoleDelegate(ModuleInfo module, MissingClasses missingClasses, ExtensionProtocol protocol) {
        kind = 9;
        this.primary = protocol;
        this.secondary = new MultiRoleDelegate(module, missingClasses);
    }

    /**
     * Boolean-flag role (kind 21): getFlag reads a bit field through the accessor, and the check
     * below admits only flags one bit wide whose expected value is 1.
     */
    public MultiRoleDelegate(IntFieldAccessor accessor, BitFlag flag) {
        kind = 21;
        this.primary = accessor;
        this.secondary = flag;
        // A flag with bitWidth 2, or with value 0, is rejected here through Failures.requireFailed
        // with a message that names the flag.
        if (flag.bitWidth != 1 || flag.value != 1) {
            Failures.requireFailed(Texts.concat(
                    "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", flag,
                    " was passed"));
            throw null;
        }
    }

    /**
     * Annotation-builder role (kind 10): primary is the module used for class lookup and built-in
     * types, secondary the missing-class record passed to ClassLookup.findClass.
     */
    public MultiRoleDelegate(ModuleInfo module, MissingClasses missingClasses) {
        kind = 10;
        this.primary = module;
        this.secondary = missingClasses;
    }

    /**
     * Emoji-edit role (kind 13): the helper built over the same EditText becomes secondary, which
     * wrapInputConnection, setEmojiEnabled and the default branch of loadFromAttributes read.
     */
    public MultiRoleDelegate(EditText editText) {
        kind = 13;
        this.primary = editText;
        secondary = new EmojiEditHelper(editText);
    }

    /**
     * View role (kind 0): secondary becomes a lazy value built from a ServiceLambda over this
     * instance, which getInputMethodManager unwraps.
     */
    public MultiRoleDelegate(View view) {
        kind = 0;
        this.primary = view;
        secondary = Lazies.lazy(LazyMode.NONE, new ServiceLambda(this, 21));
    }

    /**
     * Database-connection role (kind 18): primary is the driver that opens raw connections and
     * secondary the opener whose configuration flags open() consults; the arguments land in the
     * slots in reverse order.
     */
    public MultiRoleDelegate(DatabaseOpener opener, ConnectionDriver driver) {
        kind = 18;
        this.secondary = opener;
        this.primary = driver;
    }

    /**
     * Kind 15 keeps only the executor, in secondary; primary stays null.
     */
    public MultiRoleDelegate(HandlerExecutor executor) {
        kind = 15;
        this.secondary = executor;
    }

    /**
     * Kind 5 keeps the source in primary and the entries map in secondary.
     */
    public MultiRoleDelegate(LookupSource source, HashMap entries, HashMap unused) {
        kind = 5;
        this.primary = source;
        this.secondary = entries;
    }

    /**
     * Flag role (kind 6): primary keeps the flag set for isFlagSet, and secondary becomes a
     * SparseArray with one entry per key of the flag set, holding that key's info taken from
     * infos.
     */
    public MultiRoleDelegate(FlagSet flagSet, SparseArray infos) {
        this.kind = 6;
        this.primary = flagSet;
        SparseBooleanArray flags;
        // Sized to the number of flags, so appending every key needs no growth.
        SparseArray byKey = new SparseArray<>((flags = flagSet.flags).size());
        for (int i = 0; i < flags.size(); i++) {
            Checks.checkIndex(i, flags.size());
            int keyAt = flags.keyAt(i);
            // A key with no entry in infos yields null, which is still appended, so secondary ends
            // with exactly as many keys as the flag set.
            FlagInfo info = (FlagInfo) infos.get(keyAt);
            // keyAt returns keys in ascending order, which is the order SparseArray.append handles
            // without searching.
            byKey.append(keyAt, info);
        }
        this.secondary = byKey;
    }

    /**
     * Camera-opener role (kind 24): openCamera asks the provider for the CameraManager on each
     * call and takes the executor from the executors' lazy field.
     */
    public MultiRoleDelegate(Provider managerProvider, CameraExecutors executors) {
        kind = 24;
        this.primary = managerProvider;
        this.secondary = executors;
    }

    /**
     * Leaves secondary null, which getClipboardManager and selectDevice treat as not yet set.
     */
    public MultiRoleDelegate(Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Kind 14 puts the same object in both slots; create() reads it once as OpenHelperFactory and
     * once as AutoCloser.
     */
    public MultiRoleDelegate(AutoCloseSupport support) {
        kind = 14;
        this.secondary = support;
        primary = support;
    }

    /**
     * Action-mode wrapper (kind 12): primary is the wrapped callback that each ActionModeCallback
     * method forwards to, secondary the delegate whose window and views onDestroyActionMode and
     * onPrepareActionMode update.
     */
    public MultiRoleDelegate(CompatDelegate delegate, ActionModeCallback callback) {
        kind = 12;
        this.secondary = delegate;
        this.primary = callback;
    }

    /**
     * Fills the slots by kind; a kind not listed below takes the default branch, which captures
     * the Choreographer and Looper of the thread running this constructor.
     */
    public MultiRoleDelegate(int kind) {
        this.kind = kind;
        EmptyListing empty = EmptyListing.INSTANCE;
        switch (kind) {
            case 17:
                // A 500-byte direct buffer, allocated outside the Java heap.
                primary = ByteBuffer.allocateDirect(500);
                return;
            case 19:
                // Kind 19 keeps both slots null.
                return;
            case 26:
                // Session pair: the session implementation in primary and a state flow that starts
                // at the empty listing in secondary.
                primary = new CaptureSessionImpl();
                secondary = StateFlows.stateOf(empty);
                return;
            case 27:
                {
                    // Kind 27 nests a fresh kind-26 instance as secondary, so it owns its own
                    // session and state flow besides the holder's state.
                    StateHolder holder = new StateHolder();
                    holder.state = StateFlows.stateOf(empty);
                    primary = holder;
                    secondary = new MultiRoleDelegate(26);
                    return;
                }
            case 28:
                primary = EmptyGrouping.INSTANCE;
                secondary = EmptyMapping.INSTANCE;
                return;
            default:
                // Choreographer.getInstance throws on a thread without a Looper, and
                // Looper.myLooper returns null there, so this branch is meant for a looper thread.
                primary = Choreographer.getInstance();
                secondary = Looper.myLooper();
                return;
        }
    }

    // Index of the device's printer interface (class 7, subclass 1), or -1.
    public static int findPrinterInterface(UsbDevice device) {
        if (device == null) {
            return -1;
        }
        // Interfaces are scanned in index order, so the first one that qualifies wins.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == 7 && usbInterface.getInterfaceSubclass() == 1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads one bit from the kind-6 flag set; SparseBooleanArray.get returns false for a key it
     * does not hold.
     */
    public boolean isFlagSet(int bit) {
        FlagSet set = (FlagSet) this.primary;

        return set.flags.get(bit);
    }

    /**
     * Resolves the annotation's class, then maps each argument whose name matches a value
     * parameter of that class's single constructor to a checked constant. If there are no
     * arguments, the class is an error class, it is not an annotation class or it has no single
     * constructor, the argument map is empty.
     */
    public AnnotationModel buildAnnotation(AnnotationProto proto, NameTable nameResolver) {
        ClassIdentifier classId = ClassIds.classIdOf(nameResolver, proto.id);

        // The looked-up class is used even when lookup fails, because its default type becomes the
        // annotation's type below.
        ClassModel descriptorWithTypeParams = ClassLookup.findClass((ModuleInfo) this.primary, classId,
                (MissingClasses) this.secondary);

        Map annotation;
        if (proto.arguments.size() != 0 && !ErrorChecks.isError(descriptorWithTypeParams)) {
            int kindsMarker = ClassKinds.marker;
            if (ClassKinds.isKind(descriptorWithTypeParams, ClassKind.ANNOTATION_CLASS)) {
                Collection constructors = descriptorWithTypeParams.getConstructors();
                CallableModel clazz = (ConstructorModel) ListOps.singleOrNull((Iterable) constructors);
                if (clazz != null) {
                    Iterable parameters = (Iterable) clazz.getValueParameters();
                    // Whatever mapCapacity returns, the map starts with at least 16 slots, since
                    // any smaller value is raised to 16.
                    int capacity = MapOps.mapCapacity(IterableOps.collectionSizeOrDefault(parameters, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap nameToAnnotationParameter = new LinkedHashMap<>(initialCapacity);
                    for (Object element : parameters) {
                        nameToAnnotationParameter.put(((ParameterModel) element).getName(), element);
                    }
                    ArrayList arguments = new ArrayList<>();
                    // Arguments are matched by name; one whose name is no constructor parameter
                    // produces no pair and is dropped.
                    for (ArgumentProto argPair : (Iterable<ArgumentProto>) proto.arguments) {
                        VariableModel parameter = (ParameterModel) nameToAnnotationParameter
                                .get(Identifier.identifier(nameResolver.getString(argPair.nameId)));
                        Object pair = null;
                        if (parameter != null) {
                            Identifier parameterNameToAssign = Identifier
                                    .identifier(nameResolver.getString(argPair.nameId));

                            TypeRef type = parameter.getType();
                            ArgumentValueProto value = argPair.value;
                            ConstantItem eValue = this.createAnnotationArgument(type, value, nameResolver);

                            // A constant whose shape does not fit the parameter type is replaced
                            // by an ErrorConstant naming both types, so the argument is kept but
                            // marked rather than thrown.
                            Object normalValue = this.isValidAnnotationArgument(eValue, type, value) ? eValue : null;
                            if (normalValue == null) {
                                normalValue = new ErrorConstant("Unexpected argument value: actual type " + value.type
                                        + " != expected type " + type);
                            }
                            pair = new KeyValue(parameterNameToAssign, normalValue);
                        }
                        if (pair != null) {
                            arguments.add(pair);
                        }
                    }
                    annotation = MapOps.toMap(arguments);
                } else {
                    annotation = EmptyMapping.INSTANCE;
                }
            } else {
                annotation = EmptyMapping.INSTANCE;
            }
        } else {
            annotation = EmptyMapping.INSTANCE;
        }

        // The annotation's type is the class's default type, whether or not any argument was
        // resolved.
        SimpleTypeRef source = descriptorWithTypeParams.getDefaultType();

        SourceRef sourceRef = SourceRefs.DEFAULT;
        return new AnnotationModel(source, annotation, sourceRef);
    }

    /**
     * Checks a deserialized constant against a parameter type: class literals against the
     * class-literal built-in, arrays element by element through recursion, and any other value by
     * comparing the constant's own type with the expected type.
     */
    public boolean isValidAnnotationArgument(ConstantItem eValue, TypeRef type, ArgumentValueProto value) {
        ModuleInfo moduleDescriptor = (ModuleInfo) this.primary;

        ArgumentType valueType = value.type;
        boolean isKClass = valueType == ArgumentType.KCLASS;

        // For a class literal the expected type's declaration decides: a classifier that is not a
        // ClassModel is accepted outright, while a class must be the built-in named
        // KnownNames.kClassName.
        if (isKClass) {
            ClassifierModel classifier = type
                    .getConstructor()
                    .getDeclaration();
            ClassModel clazz = classifier instanceof ClassModel
                    ? (ClassModel) classifier
                    : null;
            if (clazz == null) {
                return true;
            }
            Identifier defaultName = BuiltinNames.defaultName;
            return BuiltinNames.isClassNamed(clazz, KnownNames.kClassName);
        }

        boolean isArray = valueType == ArgumentType.ARRAY;
        if (isArray) {
            if (eValue instanceof ArrayConstant) {
                Object elements = ((ArrayConstant) eValue).items;

                // Element counts must match the serialized array; if they differ, or the constant
                // is not an ArrayConstant, control falls through to the failure report below.
                if (((List) elements).size() == value.arrayElements.size()) {
                    // Without an element type the expected type is not an array type, and the
                    // value is rejected.
                    TypeRef arrayElementType = moduleDescriptor.getBuiltIns().getArrayElementType(type);
                    if (arrayElementType == null) {
                        return false;
                    }

                    IndexRange indices = IterableOps.indices((Collection) elements);
                    // An empty array passes once its count and element type check out.
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    // Indices run from 0 to size minus 1; each element is checked against the same
                    // element type, and the first failure rejects the whole array.
                    while (((RangeIterator) iterator).hasMore) {
                        int index = ((IntIteratorBase) iterator).nextInt();
                        ConstantItem elementValue = (ConstantItem) ((List) elements).get(index);
                        ArgumentValueProto elementProto = (ArgumentValueProto) value.arrayElements.get(index);

                        if (!this.isValidAnnotationArgument(elementValue, arrayElementType, elementProto)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            // ErrorReports.fail is followed by return false, so the mismatch yields false if that
            // call returns.
            ErrorReports.fail(eValue,
                    "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }

        // Primitive, string, enum and annotation constants end here and must have exactly the
        // expected type under Equality.areEqual.
        TypeRef expectedType = eValue.getType(moduleDescriptor);
        return Equality.areEqual(expectedType, type);
    }

    /**
     * Looks up the clipboard service through the kind-4 Context on the first call and caches it in
     * secondary; a null result is not cached in effect, so the lookup runs again next time.
     */
    public ClipboardManager getClipboardManager() {
        ClipboardManager clipboard = (ClipboardManager) this.secondary;
        if (clipboard == null) {
            Object systemService = ((Context) primary).getSystemService("clipboard");
            clipboard = (ClipboardManager) systemService;
            this.secondary = clipboard;
        }
        return clipboard;
    }

    /**
     * Unwraps the lazy value the View constructor stored in secondary.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) secondary).getValue();
    }

    /**
     * Number key listeners and listeners already wrapped come back unchanged, null stays null, and
     * any other listener is wrapped in a new EmojiKeyListener.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            if (listener instanceof EmojiKeyListener) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            if (listener instanceof NumberKeyListener) {
                return listener;
            }
            return new EmojiKeyListener(listener);
        }
        return listener;
    }

    /**
     * Extracts the flag's bit field from the accessor's int and compares it with the flag's value.
     * Example: offset 3, bitWidth 1, value 1 and a field of 8 (binary 1000) give 8 >>> 3 = 1,
     * masked by (1 << 1) - 1 = 1 to 1, so the result is true; a field of 4 gives 0 and false.
     */
    public boolean getFlag(Object owner, PropertyRef property) {
        BitFlag flag = (BitFlag) this.secondary;
        // Shifts bind tighter than &, so the field is shifted first and then masked to bitWidth
        // bits.
        return (((Number) ((IntFieldAccessor) primary).get(owner)).intValue() >>> flag.offset
                & (1 << flag.bitWidth) - 1) == flag.value;
    }

    /**
     * Entry point for kind 9: hands the proto to the nested kind-10 builder held in secondary.
     */
    public AnnotationModel resolveAnnotation(AnnotationProto proto, NameTable nameResolver) {
        return ((MultiRoleDelegate) this.secondary).buildAnnotation(proto, nameResolver);
    }

    /**
     * Applies style attributes: kind 1 treats primary as a seek bar and tiles its drawables, and
     * any other kind treats primary as an EditText and reads whether emoji handling is enabled.
     */
    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        int kind = this.kind;
        boolean enabledByDefault = true;
        switch (kind) {
            case 1:
                {
                    AbsSeekBar seekBar = (AbsSeekBar) this.primary;
                    StyledAttrs attrs = StyledAttrs.obtain(seekBar.getContext(), set, PROGRESS_ATTRS, defStyleAttr);
                    Drawable drawable = attrs.getDrawableIfKnown(0);
                    if (drawable != null) {
                        // An animated indeterminate drawable is rebuilt frame by frame, keeping
                        // its one-shot flag and each frame's duration, so every frame is tiled and
                        // clipped.
                        if (drawable instanceof AnimationDrawable) {
                            AnimationDrawable animation = (AnimationDrawable) drawable;
                            int numberOfFrames = animation.getNumberOfFrames();
                            AnimationDrawable tiled = new AnimationDrawable();
                            tiled.setOneShot(animation.isOneShot());
                            for (int i = 0; i < numberOfFrames; i++) {
                                Drawable frame = tileify(animation.getFrame(i), true);
                                // 10000 is the top of the Drawable level range, so a clipped frame
                                // shows in full.
                                frame.setLevel(10000);
                                tiled.addFrame(frame, animation.getDuration(i));
                            }
                            tiled.setLevel(10000);
                            drawable = tiled;
                        }
                        seekBar.setIndeterminateDrawable(drawable);
                    }
                    Drawable progress = attrs.getDrawableIfKnown(1);
                    if (progress != null) {
                        // The top-level progress drawable is not clipped; tileify clips only the
                        // layers carrying the progress or secondary-progress id.
                        seekBar.setProgressDrawable(tileify(progress, false));
                    }
                    attrs.recycle();
                    return;
                }
            default:
                {
                    TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(set,
                            StyleableIds.TEXT_VIEW, defStyleAttr, 0);
                    boolean enabled;
                    try {
                        // Without a value at index 14 emoji handling stays enabled; the finally
                        // block recycles the array even if reading fails.
                        enabled = array.hasValue(14) ? array.getBoolean(14, true) : enabledByDefault;
                    } finally {
                        array.recycle();
                    }
                    // Runs after the array is recycled, since only the boolean is still needed.
                    setEmojiEnabled(enabled);
                    return;
                }
        }
    }

    /**
     * Tells each registered session state callback that the kind-26 session in primary has closed.
     */
    public void notifySessionClosed(String cameraId) {
        for (CameraCaptureSession.StateCallback callback
                : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onClosed((CaptureSessionImpl) primary);
        }
    }

    /**
     * Same fan-out as notifySessionClosed, reporting a failed configuration for the session in
     * primary.
     */
    public void notifyConfigureFailed(String cameraId) {
        for (CameraCaptureSession.StateCallback callback
                : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onConfigureFailed((CaptureSessionImpl) primary);
        }
    }

    /**
     * Same fan-out, reporting that the session in primary is configured.
     */
    public void notifyConfigured(String cameraId) {
        for (CameraCaptureSession.StateCallback callback
                : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onConfigured((CaptureSessionImpl) primary);
        }
    }

    /**
     * A null connection gives null, an existing EmojiInputConnection is returned as it is, and any
     * other connection is wrapped around the EditText held as the first item of the helper's pair.
     */
    public EmojiInputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        EmojiEditHelper helper = (EmojiEditHelper) this.secondary;
        InputConnection wrapped;
        if (connection == null) {
            wrapped = null;
        } else {
            PairHolder impl = (PairHolder) helper.impl;
            wrapped = !(connection instanceof EmojiInputConnection)
                    ? new EmojiInputConnection(info, connection, (EditText) impl.first)
                    : connection;
        }
        return (EmojiInputConnection) wrapped;
    }

    /**
     * Hands the outcome of a typeface request to the callback through the executor in secondary:
     * status 0 carries the typeface, and any other status is passed on as a failure.
     */
    public void deliverTypeface(TypefaceResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TypefaceTask(callback, 2, typeface));
            return;
        }
        executor.execute(new FailureTask(callback, status, 0));
    }

    /**
     * Opens the camera with the provider's CameraManager and the lazily created executor, inside a
     * trace section named after the camera id.
     */
    public void openCamera(String cameraId, CameraDevice.StateCallback callback) {
        try {
            CameraManager manager = (CameraManager) ((Provider) primary).get();
            String section = TraceNames.sectionName(cameraId) + "#openCamera";
            try {
                Trace.beginSection(section);
                Executor executor = (Executor) ((CameraExecutors) this.secondary).executorLazy.getValue();
                manager.openCamera(cameraId, executor, callback);
            } finally {
                // Running in finally keeps begin and end paired even when openCamera throws.
                Trace.endSection();
            }
        } catch (Throwable thrown) {
            // Checked failures such as camera access errors leave unchanged through sneakyThrow
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a constant from one serialized value according to its declared type; nested
     * annotations recurse into buildAnnotation and arrays recurse into this method.
     */
    public ConstantItem createAnnotationArgument(TypeRef expectedType, ArgumentValueProto proto,
            NameTable nameResolver) {
        // The unsigned flag matters only for byte, short, int and long, which then produce an
        // UnsignedConstant.
        boolean isUnsigned = ProtoFlags.IS_UNSIGNED.get(proto.flags);
        ConstantItem annotationArgument;

        ArgumentType valueType = proto.type;
        // A switch on a null enum would throw NullPointerException, so a missing type is reported
        // here with the same message as an unknown one.
        if (valueType == null) {
            throw new IllegalStateException(("Unsupported annotation argument type: " + proto.type + " (expected "
                    + expectedType + ")").toString());
        }
        switch (valueType) {
            case BYTE:
                // Integer kinds all come from intValue and are narrowed: 300 read as a byte
                // becomes (byte) 300 = 44, and an unsigned -1 is handed to UnsignedConstant as the
                // byte -1.
                byte byteValue = (byte) (int) proto.intValue;
                annotationArgument = isUnsigned ? new UnsignedConstant(byteValue) : new ByteConstant(byteValue);
                break;

            case CHAR:
                // A char keeps the low 16 bits of intValue, so 65 becomes 'A'.
                Character charValue = (char) (int) proto.intValue;
                annotationArgument = new CharConstant(charValue);
                break;

            case SHORT:
                short shortValue = (short) (int) proto.intValue;
                annotationArgument = isUnsigned ? new UnsignedConstant(shortValue) : new ShortConstant(shortValue);
                break;

            case INT:
                int intValue = (int) proto.intValue;
                annotationArgument = isUnsigned ? new UnsignedConstant(intValue) : new IntConstant(intValue);
                break;

            case LONG:
                long longValue = proto.intValue;
                annotationArgument = isUnsigned ? new UnsignedConstant(longValue) : new LongConstant(longValue);
                break;

            case FLOAT:
                annotationArgument = new PrimitiveConstant(proto.floatValue);
                break;

            case DOUBLE:
                annotationArgument = new PrimitiveConstant(proto.doubleValue);
                break;

            case BOOLEAN:
                // Any nonzero intValue counts as true; only 0 gives false.
                Boolean booleanValue = proto.intValue != 0L;
                annotationArgument = new PrimitiveConstant(booleanValue);
                break;

            case STRING:
                annotationArgument = new StringConstant(nameResolver.getString(proto.stringValue));
                break;

            case KCLASS:
                // The class literal keeps the class id and the array dimension count from the
                // proto.
                ClassIdentifier classId = ClassIds.classIdOf(nameResolver, proto.classId);
                annotationArgument = new ClassConstant(classId, proto.arrayDimensionCount);
                break;

            case ENUM:
                classId = ClassIds.classIdOf(nameResolver, proto.classId);
                Identifier enumEntryName = Identifier.identifier(nameResolver.getString(proto.enumValueId));
                annotationArgument = new EnumConstant(classId, enumEntryName);
                break;

            case ANNOTATION:
                // Nested annotations go back through buildAnnotation with the same name table.
                AnnotationModel nestedAnnotation = this.buildAnnotation(proto.annotation, nameResolver);
                annotationArgument = new AnnotationConstant((Object) nestedAnnotation);
                break;

            case ARRAY:
                Iterable elementProtos = (Iterable) proto.arrayElements;
                ArrayList arrayElements = new ArrayList<>(IterableOps.collectionSizeOrDefault(elementProtos, 10));
                for (ArgumentValueProto elementProto : (Iterable<ArgumentValueProto>) elementProtos) {
                    // Elements are built against the built-in Any type; isValidAnnotationArgument
                    // later checks them against the array's element type.
                    SimpleTypeRef defaultType = ((ModuleInfo) this.primary).getBuiltIns().getAnyType();
                    arrayElements.add(this.createAnnotationArgument(defaultType, elementProto, nameResolver));
                }
                // The array constant records the expected type it was built for.
                annotationArgument = new TypedArrayConstant(arrayElements, expectedType);
                break;

            default:
                throw new IllegalStateException(("Unsupported annotation argument type: " + proto.type + " (expected "
                        + expectedType + ")").toString());
        }

        ConstantItem value = annotationArgument;
        return value;
    }

    /**
     * Switches emoji processing for the kind-13 EditText; nothing happens when the state already
     * matches.
     */
    public void setEmojiEnabled(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher) ((PairHolder) ((EmojiEditHelper) this.secondary).impl).second;
        if (watcher.enabled != enabled) {
            // A pending init callback is unregistered from the shared emoji support, under that
            // support's write lock, before the state changes.
            if (watcher.initCallback != null) {
                EmojiSupport emoji = EmojiSupport.get();
                InitCallback callback = watcher.initCallback;
                Guards.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = emoji.lock;
                lock.writeLock().lock();
                try {
                    emoji.initCallbacks.remove(callback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // Turning it on reprocesses the current text at once with the support's present load
            // state.
            if (enabled) {
                EmojiWatcher.processText(watcher.view, EmojiSupport.get().getLoadState());
            }
        }
    }

    /**
     * Rebuilds a progress drawable so bitmaps tile: layer lists are copied layer by layer with
     * their ids, gravity, sizes and insets, bitmaps become rounded shapes painted with a shader,
     * and anything else is returned as is.
     */
    public Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int numberOfLayers = layers.getNumberOfLayers();
            Drawable[] drawables = new Drawable[numberOfLayers];
            int i = 0;
            for (int layer = 0; layer < numberOfLayers; layer++) {
                int id = layers.getId(layer);
                // Only layers with the progress or secondary-progress id are clipped; recursion
                // handles nested layer lists.
                drawables[layer] = tileify(layers.getDrawable(layer),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // The copy holds the tileified layers, and the second loop restores per-layer settings
            // that the array constructor has no way to receive.
            LayerDrawable copy = new LayerDrawable(drawables);
            for (; i < numberOfLayers; i++) {
                copy.setId(i, layers.getId(i));
                copy.setLayerGravity(i, layers.getLayerGravity(i));
                copy.setLayerWidth(i, layers.getLayerWidth(i));
                copy.setLayerHeight(i, layers.getLayerHeight(i));
                copy.setLayerInsetLeft(i, layers.getLayerInsetLeft(i));
                copy.setLayerInsetRight(i, layers.getLayerInsetRight(i));
                copy.setLayerInsetTop(i, layers.getLayerInsetTop(i));
                copy.setLayerInsetBottom(i, layers.getLayerInsetBottom(i));
                copy.setLayerInsetStart(i, layers.getLayerInsetStart(i));
                copy.setLayerInsetEnd(i, layers.getLayerInsetEnd(i));
            }
            return copy;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The first bitmap seen is kept in secondary; later calls leave it alone.
            if ((Bitmap) secondary == null) {
                secondary = bitmap;
            }
            // Eight radii, an x and y pair for each of the four corners, all 5 pixels.
            float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            Shader.TileMode repeat = Shader.TileMode.REPEAT;
            Shader.TileMode clamp = Shader.TileMode.CLAMP;
            // The shader repeats along x and clamps along y, so the bitmap tiles across the bar's
            // width.
            BitmapShader shader = new BitmapShader(bitmap, repeat, clamp);
            shapeDrawable.getPaint().setShader(shader);
            // The original color filter is carried over so tinting still applies to the new shape.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        return drawable;
    }

    /**
     * For each column of type 1 a StreamHandler is created and stored in secondary, so afterwards
     * secondary holds the handler for the last such column, or null if that construction threw
     * StreamException; a list with no type-1 column leaves secondary as it was.
     */
    public void buildConnections(ArrayList columnList) {
        for (int i = 0; i < columnList.size(); i++) {
            if (((StreamItem) columnList.get(i)).type == 1) {
                StreamItem column = (StreamItem) columnList.get(i);
                StreamHandler mutualConnection = null;
                try {
                    // keeps the catch clause valid for the handler's checked exception
                    if (false) {
                        throw (StreamException) null;
                    }
                    mutualConnection = new StreamHandler(column);
                } catch (StreamException conn_err) {
                }
                secondary = mutualConnection;
            }
        }
    }

    /**
     * Resolves each element of EmptyListing.INSTANCE with the container's name table and returns
     * them in order.
     */
    @Override
    public List loadPropertyFieldAnnotations(ProtoContainer container, PropertyProto proto) {
        Iterable annotations;
        ArrayList result = new ArrayList<>(
                IterableOps.collectionSizeOrDefault(annotations = EmptyListing.INSTANCE, 10));
        for (AnnotationProto element : (Iterable<AnnotationProto>) annotations) {
            AnnotationModel resolved = this.resolveAnnotation(element, (NameTable) container.nameResolver);
            result.add(resolved);
        }

        return result;
    }

    /**
     * Picks the annotation extension by message type: constructors and functions have one each,
     * and properties choose the property, getter or setter extension by kind. Other messages and
     * other property kinds are reported through the failure helpers and give null.
     */
    @Override
    public List loadCallableAnnotations(ProtoContainer container, ProtoMessage callableProto, CallableKind kind) {
        ExtensionProtocol annotatedCallable = (ExtensionProtocol) this.primary;

        List annotations;
        if (callableProto instanceof ConstructorProto) {
            annotations = (List) ((ConstructorProto) callableProto).getExtension(annotatedCallable.constructorAnnotation);
        } else if (callableProto instanceof FunctionProto) {
            annotations = (List) ((FunctionProto) callableProto).getExtension(annotatedCallable.functionAnnotation);
        } else {
            if (!(callableProto instanceof PropertyProto)) {
                Throws.fail(callableProto, "Unknown message: ");
                return null;
            }

            PropertyProto property = (PropertyProto) callableProto;
            switch (kind) {
                case PROPERTY:
                    annotations = (List) property.getExtension(annotatedCallable.propertyAnnotation);
                    break;

                case PROPERTY_GETTER:
                    annotations = (List) property.getExtension(annotatedCallable.propertyGetterAnnotation);
                    break;

                case PROPERTY_SETTER:
                    annotations = (List) property.getExtension(annotatedCallable.propertySetterAnnotation);
                    break;

                default:
                    Failures.fail("Unsupported callable kind with property proto");
                    return null;
            }
        }

        // A message without the extension gives null, which is treated as an empty list.
        Iterable annotationProtos = (Iterable) (annotations == null ? EmptyListing.INSTANCE : annotations);

        // Each proto is resolved in its original order through the kind-10 builder.
        ArrayList result = new ArrayList<>(IterableOps.collectionSizeOrDefault(annotationProtos, 10));
        for (AnnotationProto proto : (Iterable<AnnotationProto>) annotationProtos) {
            AnnotationModel resolved = this.resolveAnnotation(proto, (NameTable) container.nameResolver);
            result.add(resolved);
        }

        return result;
    }

    /**
     * Forwards item clicks unchanged to the wrapped callback.
     */
    @Override
    public boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(mode, item);
    }

    @Override
    public List loadParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, CallableKind kind,
            int index, ParameterProto paramProto) {
        // Parameter annotations come straight from the parameter proto's own extension, with a
        // missing extension giving an empty list.
        List annotations = (List) paramProto.getExtension(((ExtensionProtocol) this.primary).parameterAnnotation);
        Iterable annotationProtos = (Iterable) (annotations == null ? EmptyListing.INSTANCE : annotations);

        ArrayList result = new ArrayList<>(IterableOps.collectionSizeOrDefault(annotationProtos, 10));
        for (AnnotationProto element : (Iterable<AnnotationProto>) annotationProtos) {
            AnnotationModel resolved = this.resolveAnnotation(element, (NameTable) container.nameResolver);
            result.add(resolved);
        }

        return result;
    }

    /**
     * This role loads no default values, so the result is null.
     */
    @Override
    public Object loadDefaultValue(ProtoContainer container, PropertyProto proto, TypeRef expectedType) {
        return null;
    }

    /**
     * Ends an action mode in a fixed order: the wrapped callback first, then a pending popup show
     * is removed, the mode view fades out, the app is told the mode finished, the mode is cleared,
     * insets are requested again and the delegate refreshes its state.
     */
    @Override
    public void onDestroyActionMode(ActionModeHandle mode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(mode);
        CompatDelegate delegate = (CompatDelegate) this.secondary;
        // Removing the posted show runnable keeps a popup that has not appeared yet from showing
        // after the mode ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }

        if (delegate.actionModeView != null) {
            ViewAnimation compatAnimation = delegate.fadeAnimation;
            // A running fade is cancelled before the new one starts, so two animations do not
            // drive the same view's alpha.
            if (compatAnimation != null) {
                compatAnimation.cancel();
            }

            ViewAnimation newAnimation = ViewSupport.animate(delegate.actionModeView);
            newAnimation.alpha(0.0f);
            // The new animation is stored on the delegate, so a later end of another mode can
            // cancel it.
            delegate.fadeAnimation = newAnimation;
            newAnimation.setListener(new ActionModeListener(this, 2));
        }

        // The app callback still receives the finishing mode, because the field is cleared only on
        // the next line.
        delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;

        View decorView = delegate.subDecor;
        WeakHashMap viewHolder = ViewSupport.tagMap;
        // Asks the sub-decor to dispatch window insets again now that the mode view is going away.
        decorView.requestApplyInsets();

        delegate.refreshState();
    }

    /**
     * Validates message and kind first: function messages pass, property messages pass only with
     * the property, getter or setter kind, and anything else is reported and gives null. Valid
     * input gets the annotations resolved from EmptyListing.INSTANCE.
     */
    @Override
    public List loadReceiverAnnotations(ProtoContainer container, ProtoMessage proto, CallableKind kind) {
        if (proto instanceof FunctionProto) {
            // Function receivers need no kind check
        } else if (proto instanceof PropertyProto) {
            if (kind != CallableKind.PROPERTY
                    && kind != CallableKind.PROPERTY_GETTER
                    && kind != CallableKind.PROPERTY_SETTER) {
                Throws.fail(kind, "Unsupported callable kind with property proto for receiver annotations: ");
                return null;
            }
        } else {
            Throws.fail(proto, "Unknown message: ");
            return null;
        }

        Iterable annotations;
        ArrayList result = new ArrayList<>(
                IterableOps.collectionSizeOrDefault(annotations = EmptyListing.INSTANCE, 10));
        for (AnnotationProto element : (Iterable<AnnotationProto>) annotations) {
            result.add(this.resolveAnnotation(element, (NameTable) container.nameResolver));
        }
        return result;
    }

    @Override
    public ArrayList loadTypeAnnotations(TypeProto proto, NameTable nameResolver) {
        // Type annotations come from the type proto's extension and are resolved with the given
        // name table rather than a container's.
        List annotations = (List) proto.getExtension(((ExtensionProtocol) this.primary).typeAnnotation);
        Iterable annotationProtos = (Iterable) (annotations == null ? EmptyListing.INSTANCE : annotations);

        ArrayList result = new ArrayList<>(IterableOps.collectionSizeOrDefault(annotationProtos, 10));
        for (AnnotationProto element : (Iterable<AnnotationProto>) annotationProtos) {
            AnnotationModel resolved = this.resolveAnnotation(element, nameResolver);
            result.add(resolved);
        }

        return result;
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(TypeParameterProto proto, NameTable nameResolver) {
        // Same steps as loadTypeAnnotations, reading the type-parameter extension instead.
        List annotations = (List) proto.getExtension(((ExtensionProtocol) this.primary).typeParameterAnnotation);
        Iterable annotationProtos = (Iterable) (annotations == null ? EmptyListing.INSTANCE : annotations);

        ArrayList result = new ArrayList<>(IterableOps.collectionSizeOrDefault(annotationProtos, 10));
        for (AnnotationProto element : (Iterable<AnnotationProto>) annotationProtos) {
            AnnotationModel resolved = this.resolveAnnotation(element, nameResolver);
            result.add(resolved);
        }

        return result;
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle mode, ModeMenu item) {
        // Forwards creation to the wrapped callback and returns its answer.
        return ((ActionModeCallback) this.primary).onCreateActionMode(mode, item);
    }

    @Override
    public OpenHelper create(OpenHelperConfig query) {
        // Each helper from the factory in primary is wrapped for auto-closing, all sharing the
        // closer in secondary.
        return new AutoClosingOpenHelper(((OpenHelperFactory) this.primary).create(query),
                (AutoCloser) this.secondary);
    }

    /**
     * Turns a name into a full path, then holds a thread lock and, when the helper has one, a file
     * lock while the driver opens the connection and it is configured or prepared; the file lock
     * is dropped before returning and the thread lock last.
     */
    @Override
    public DbConnection open(String serializedKey) {
        try {
            DatabaseOpener configuration = (DatabaseOpener) this.secondary;
            // ":memory:" is the SQLite name for an in-memory database, so it is passed on without
            // a path.
            if (!serializedKey.equals(":memory:")) {
                serializedKey = configuration.config.context.getDatabasePath(serializedKey).getAbsolutePath();
            }
            // The boolean is true only when the opener is neither configured nor configuring and
            // the name is not ":memory:".
            FileLockHelper helper = new FileLockHelper(
                    serializedKey,
                    !configuration.isConfigured
                            && !configuration.isConfiguring
                            && !serializedKey.equals(":memory:"));

            ReentrantLock threadLock = helper.threadLock;
            threadLock.lock();

            try {
                PairHolder fileLock = helper.fileLock;
                if (fileLock != null) {
                    try {
                        // A failure to acquire the file lock is rethrown with the database name in
                        // the message.
                        fileLock.acquire();
                    } catch (Throwable lockError) {
                        throw new IllegalStateException("Unable to open database '" + serializedKey
                                + "'. Was a proper path / name used in Room's database builder?", lockError);
                    }
                }

                DbConnection database;
                try {
                    // The thread lock is reentrant, so an open made on the same thread from inside
                    // configure gets this far and is stopped here.
                    if (configuration.isConfiguring) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }

                    database = ((ConnectionDriver) this.primary).open(serializedKey);
                    // Only the first successful open configures; isConfiguring is cleared in
                    // finally so a failed configure leaves it false for the next attempt.
                    if (!configuration.isConfigured) {
                        try {
                            configuration.isConfiguring = true;
                            configuration.configure(database);
                        } finally {
                            configuration.isConfiguring = false;
                        }

                    } else {
                        // Later opens only prepare the connection, set the synchronous level for
                        // the journal mode and fire the open callback.
                        DatabaseOpener.prepare(database);
                        // Write-ahead logging pairs with NORMAL, and any other journal mode with
                        // FULL.
                        if (configuration.config.journalMode
                                == JournalMode.WRITE_AHEAD_LOGGING) {
                            SqlExec.execute("PRAGMA synchronous = NORMAL", database);
                        } else {
                            SqlExec.execute("PRAGMA synchronous = FULL", database);
                        }

                        configuration.callback.onOpen(database);
                    }
                } catch (Throwable openError) {
                    // release the file lock before passing the failure on
                    if (fileLock != null) {
                        // Closing the channel releases any lock held on it, and the field is
                        // cleared even if close throws so the channel is not closed a second time.
                        FileChannel channel = (FileChannel) fileLock.second;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.second = null;
                            }
                        }
                    }
                    // The original failure is rethrown after the file lock is released; the outer
                    // finally releases the thread lock.
                    throw openError;
                }

                // On success the file lock is dropped just the same, so it covers only the
                // open-and-configure step.
                if (fileLock != null) {
                    FileChannel channel = (FileChannel) fileLock.second;
                    if (channel != null) {
                        try {
                            channel.close();
                        } finally {
                            fileLock.second = null;
                        }
                    }
                }
                return database;
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionModeHandle mode, Menu menu) {
        // Requests fresh insets from the sub-decor before the wrapped callback prepares the menu.
        View decorView = ((CompatDelegate) this.secondary).subDecor;

        WeakHashMap viewHolder = ViewSupport.tagMap;
        decorView.requestApplyInsets();

        return ((ActionModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    @Override
    public List loadParameterAnnotationsOrEmpty(ProtoContainer container, ProtoMessage proto, CallableKind kind,
            int index, ParameterProto proto2) {
        List result;

        // Without a parameter proto there is nothing to read, so the result is an empty list
        // rather than null.
        if (proto2 != null) {
            result = this.loadParameterAnnotations(container, proto, kind, index, proto2);
        } else {
            result = null;
        }
        // loadParameterAnnotations always returns a list, so EmptyListing is used only when the
        // parameter proto is null.
        return result == null ? EmptyListing.INSTANCE : result;
    }

    @Override
    public List loadPropertyDelegateAnnotations(ProtoContainer container, PropertyProto proto) {
        Iterable annotations;
        // Like loadPropertyFieldAnnotations, resolves the elements of EmptyListing.INSTANCE with
        // the container's name table.
        ArrayList result = new ArrayList<>(
                IterableOps.collectionSizeOrDefault(annotations = EmptyListing.INSTANCE, 10));
        for (AnnotationProto element : (Iterable<AnnotationProto>) annotations) {
            AnnotationModel resolved = this.resolveAnnotation(element, (NameTable) container.nameResolver);
            result.add(resolved);
        }

        return result;
    }

    @Override
    public ArrayList loadClassAnnotations(ClassContainer proto) {
        // Class annotations come from the class proto's extension and use the class container's
        // name table.
        List annotations = (List) proto.classProto.getExtension(((ExtensionProtocol) this.primary).classAnnotation);
        Iterable annotationProtos = (Iterable) (annotations == null ? EmptyListing.INSTANCE : annotations);

        ArrayList result = new ArrayList<>(IterableOps.collectionSizeOrDefault(annotationProtos, 10));
        for (AnnotationProto element : (Iterable<AnnotationProto>) annotationProtos) {
            AnnotationModel resolved = this.resolveAnnotation(element, (NameTable) proto.nameResolver);
            result.add(resolved);
        }

        return result;
    }

    @Override
    public boolean hasConnectionPool() {
        // Pool support is whatever the wrapped driver reports.
        return ((ConnectionDriver) this.primary).hasConnectionPool();
    }

    @Override
    public Object loadPropertyConstant(ProtoContainer container, PropertyProto proto, TypeRef expectedType) {
        // Reads the property's compile-time value extension; a property without one gives null.
        ArgumentValueProto value = (ArgumentValueProto) ExtensionLookup.getExtensionOrNull(proto,
                ((ExtensionProtocol) this.primary).compileTimeValue);
        if (value == null) {
            return null;
        }
        // The value is built through the kind-10 builder for the expected type;
        // isValidAnnotationArgument is not applied on this path.
        return ((MultiRoleDelegate) this.secondary).createAnnotationArgument(expectedType, value,
                (NameTable) container.nameResolver);
    }

    @Override
    public void onPosition(int index, float value) {
    }

    @Override
    public List loadEnumEntryAnnotations(ProtoContainer container, EnumEntryProto proto) {
        List annotations = (List) proto.getExtension(((ExtensionProtocol) this.primary).enumEntryAnnotation);
        Iterable annotationProtos = (Iterable) (annotations == null ? EmptyListing.INSTANCE : annotations);

        ArrayList result = new ArrayList<>(IterableOps.collectionSizeOrDefault(annotationProtos, 10));
        for (AnnotationProto element : (Iterable<AnnotationProto>) annotationProtos) {
            AnnotationModel resolved = this.resolveAnnotation(element, (NameTable) container.nameResolver);
            result.add(resolved);
        }

        return result;
    }

    // Returns 0 when a matching device was selected, -3 if none matches, -2 if unsupported, -1 if already set.
    public int selectDevice(String deviceId) {
        // Selection runs under the instance lock so two callers cannot both find secondary empty
        // and store different devices.
        synchronized (this) {
            // Once a device is stored, later calls change nothing.
            if ((UsbDevice) secondary == null) {
                UsbManager usbManager = (UsbManager) ((Context) primary).getSystemService("usb");
                UsbDevice device = null;
                if (usbManager != null) {
                    Map deviceList = usbManager.getDeviceList();
                    if (deviceList != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) deviceList.entrySet()) {
                            // Devices that UsbDevices.isSupported rejects are skipped before any
                            // hashing.
                            if (!UsbDevices.isSupported((UsbDevice) entry.getValue())) {
                                continue;
                            }
                            UsbDevice value = (UsbDevice) entry.getValue();
                            // The id is built from product name and serial number joined by an
                            // underscore; a null part concatenates as the text "null".
                            String name = value.getProductName() + "_" + value.getSerialNumber();
                            StringBuilder builder = new StringBuilder();
                            String hash = null;
                            try {
                                // MD5 gives 16 bytes, each written as two lowercase hex digits, so
                                // the id has 32 characters; a byte of -1 masks to 255 and prints
                                // "ff", and a byte of 10 prints "0a".
                                MessageDigest instance = MessageDigest.getInstance("MD5");
                                instance.update(name.getBytes(StandardCharsets.US_ASCII));
                                byte[] digest = instance.digest();
                                int length = digest.length;
                                for (int i = 0; i < length; i++) {
                                    builder.append(String.format("%1$02x", Integer.valueOf(digest[i] & 0xff)));
                                }
                                hash = builder.toString();
                            } catch (NoSuchAlgorithmException e) {
                                // no hash, so this device cannot match
                            }
                            // deviceId is compared exactly, so it must use lowercase hex; a null
                            // hash never equals a non-null deviceId.
                            if (deviceId.equals(hash)) {
                                device = (UsbDevice) entry.getValue();
                                break;
                            }
                        }
                    }
                }
                // Even a matching device is stored only if its vendor and product ids pass the
                // checks below.
                if (device == null) {
                    return -3;
                }
                if (device.getVendorId() != 1193) {
                    return -2;
                }
                int productId = device.getProductId();
                if (productId != 12974 && productId != 13019 && productId != 13058) {
                    return -2;
                }
                // Stored only after every check passes; the transfer methods all read this device.
                secondary = device;
                return 0;
            }
        }
        return -1;
    }

    /**
     * Writes length bytes from offset to the first bulk OUT endpoint of the printer interface, in
     * chunks no larger than the endpoint's packet size, for up to about 500 milliseconds. Returns
     * the count written, which can be less than length, or -1 when the device cannot be opened or
     * used.
     */
    public synchronized int writeBulk(byte[] data, int offset, int length) {
        // A negative offset or length gives -1 without touching the device; a length of 0 still
        // opens and claims the interface and returns 0.
        if (offset >= 0 && length >= 0) {
            UsbManager usbManager = (UsbManager) ((Context) primary).getSystemService("usb");
            if (usbManager == null) {
                return -1;
            }
            // Interface lookup, open, claim and transfer all run under USB_LOCK as well as the
            // instance lock.
            synchronized (USB_LOCK) {
                int interfaceIndex = findPrinterInterface((UsbDevice) this.secondary);
                if (interfaceIndex >= 0) {
                    UsbDevice device = (UsbDevice) this.secondary;
                    UsbEndpoint endpoint = null;
                    UsbInterface usbInterface;
                    if (device == null) {
                        usbInterface = null;
                    } else {
                        usbInterface = device.getInterface(interfaceIndex);
                    }
                    if (usbInterface != null) {
                        // Endpoints are searched in order and the first bulk OUT endpoint is used.
                        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                            UsbEndpoint candidate = usbInterface.getEndpoint(i);
                            // bulk OUT endpoint
                            if (candidate != null && (candidate.getType() == 2 && candidate.getDirection() == 0)) {
                                endpoint = candidate;
                                break;
                            }
                        }
                    }
                    if (endpoint == null) {
                        return -1;
                    }
                    // A new connection is opened for each call and closed before it returns.
                    UsbDeviceConnection connection = usbManager.openDevice((UsbDevice) this.secondary);
                    if (connection == null) {
                        return -1;
                    }
                    // The interface is claimed with force, which detaches a kernel driver if one
                    // holds it; a failed claim closes the connection and gives -1.
                    if (!connection.claimInterface(usbInterface, true)) {
                        connection.close();
                        return -1;
                    }
                    // The deadline covers the whole write, not each chunk.
                    Deadline deadline = new Deadline(500);
                    int written = 0;
                    while (written < length) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (deadline.startTime + deadline.timeout < currentTimeMillis) {
                            deadline.startTime = currentTimeMillis;
                            break;
                        }
                        // Example: length 1000 with a 512-byte max packet sends 512 bytes from
                        // offset, then 488 from offset + 512; each transfer waits at most 100
                        // milliseconds.
                        int transferred = connection.bulkTransfer(endpoint, data, written + offset,
                                Math.min(endpoint.getMaxPacketSize(), length - written), 100);
                        // A failed transfer sleeps 100 milliseconds and retries the same chunk
                        // until the deadline passes.
                        if (transferred >= 0) {
                            written += transferred;
                        } else {
                            Sleeper.sleep(100);
                        }
                    }
                    // The interface is released and the connection closed before the count is
                    // returned.
                    connection.releaseInterface(usbInterface);
                    connection.close();
                    return written;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Sends one control transfer to the printer interface with value 0, the interface index as the
     * index and a 500 millisecond timeout; returns the transfer's result, or -1 when the service,
     * interface, connection or claim is unavailable.
     */
    public synchronized int sendControl(byte[] data, int requestType, int request, int length) {
        // Both orders used here and in the other transfer methods take the instance lock first and
        // USB_LOCK second.
        synchronized (USB_LOCK) {
            UsbManager usbManager = (UsbManager) ((Context) primary).getSystemService("usb");
            if (usbManager != null) {
                int interfaceIndex = findPrinterInterface((UsbDevice) this.secondary);
                if (interfaceIndex < 0) {
                    return -1;
                }
                UsbDevice device = (UsbDevice) this.secondary;
                UsbInterface usbInterface;
                // findPrinterInterface has already returned -1 for a null device, so usbInterface
                // is set from the device here.
                if (device == null) {
                    usbInterface = null;
                } else {
                    usbInterface = device.getInterface(interfaceIndex);
                }
                UsbDeviceConnection connection = usbManager.openDevice((UsbDevice) this.secondary);
                if (connection == null) {
                    return -1;
                }
                if (!connection.claimInterface(usbInterface, true)) {
                    connection.close();
                    return -1;
                }
                int controlTransfer = connection.controlTransfer(requestType, request, 0, interfaceIndex, data, length,
                        500);
                connection.releaseInterface(usbInterface);
                connection.close();
                return controlTransfer;
            }
        }
        return -1;
    }

    /**
     * Reads from the first bulk IN endpoint of the printer interface into a 16384-byte buffer and
     * returns the bytes received, an empty array when nothing arrived, or null when the device
     * cannot be used or the transfer fails.
     */
    public synchronized byte[] readBulk() {
        UsbManager usbManager = (UsbManager) ((Context) primary).getSystemService("usb");
        byte[] result = null;
        if (usbManager == null) {
            return null;
        }
        // Starts empty so a transfer that returns 0 bytes yields an empty array rather than null.
        byte[] collected = new byte[0];
        synchronized (USB_LOCK) {
            int interfaceIndex = findPrinterInterface((UsbDevice) this.secondary);
            if (interfaceIndex >= 0) {
                UsbDevice device = (UsbDevice) this.secondary;
                UsbInterface usbInterface;
                if (device == null) {
                    usbInterface = null;
                } else {
                    usbInterface = device.getInterface(interfaceIndex);
                }
                UsbEndpoint endpoint;
                // The labeled block leaves endpoint set to the match on break, and to null when no
                // endpoint qualifies.
                found: {
                    if (usbInterface != null) {
                        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                            endpoint = usbInterface.getEndpoint(i);
                            // bulk IN endpoint
                            if (endpoint != null && (endpoint.getType() == 2 && endpoint.getDirection() == 128)) {
                                break found;
                            }
                        }
                    }
                    endpoint = null;
                }
                if (endpoint == null) {
                    return null;
                }
                UsbDeviceConnection connection = usbManager.openDevice((UsbDevice) this.secondary);
                if (connection == null) {
                    return null;
                }
                if (!connection.claimInterface(usbInterface, true)) {
                    connection.close();
                    return null;
                }
                byte[] buffer = new byte[16384];
                int read = 16384;
                // Trace: a first transfer of 100 bytes stores them in collected, continues, finds
                // read is not 16384 and returns those 100 bytes; a transfer of 0 returns the empty
                // array; a full 16384-byte transfer returns those bytes at once; a negative result
                // leaves result null. Each call thus makes one bulk transfer.
                while (true) {
                    if (read == 16384) {
                        read = connection.bulkTransfer(endpoint, buffer, 16384, 100);
                        if (read < 0) {
                            break;
                        }
                        if (read != 0) {
                            byte[] joined = new byte[collected.length + read];
                            System.arraycopy(collected, 0, joined, 0, collected.length);
                            System.arraycopy(buffer, 0, joined, collected.length, read);
                            if (read == 16384) {
                                result = joined;
                                break;
                            }
                            collected = joined;
                            continue;
                        }
                    }
                    result = collected;
                    break;
                }
                // Release and close run on every path that reached a successful claim, before the
                // result is returned.
                connection.releaseInterface(usbInterface);
                connection.close();
                return result;
            }
        }
        return null;
    }

    public boolean sendClassRequest() {
        // Sends a control request with no data and reports true for any non-negative result.
        return sendControl(null, 33, 2, 0) >= 0;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast and throw let any
     * Throwable, checked or not, leave a method without a throws clause; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...) so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
