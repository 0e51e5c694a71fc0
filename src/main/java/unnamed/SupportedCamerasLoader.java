/*
 * Runs once when the coroutine starts: it fetches the supported-camera JSON text from
 * GPhoto2Bridge and publishes a cleaned, deduplicated, sorted list to cameraList. Empty input
 * (null, blank or exactly "[]") sets errorState to true instead, and so does any exception while
 * parsing. The array is parsed by hand with JsonTokener; each object element is filtered and
 * turned into a SupportedCamera, and duplicates are dropped before sorting.
 */
package unnamed;

import com.norvilor.gphoto2.GPhoto2Bridge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Loads and parses the supported cameras list from the GPhoto2 bridge.
 */
public final class SupportedCamerasLoader extends SuspendLambdaBase implements BinaryLambda {
    public final MutableState errorState;
    public final MutableState cameraList;

    public SupportedCamerasLoader(
        MutableState errorState,
        MutableState cameraList,
        Continuation2 continuation
    ) {
        super(2, continuation);
        this.errorState = errorState;
        this.cameraList = cameraList;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SupportedCamerasLoader(errorState, cameraList, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SupportedCamerasLoader loader = (SupportedCamerasLoader) create((CoroutineScope) p1, (Continuation2) p2);
        UnitValue unitValue = UnitValue.INSTANCE;
        loader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState errorState = this.errorState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        try {
            String supportedJson = GPhoto2Bridge.Companion.supportedCamerasJson();
            // Only these exact empty forms stop here; "[ ]" with a space passes, parses to no
            // elements, and sets cameraList to an empty list.
            if (supportedJson == null
                || StringUtils.isBlank(supportedJson)
                || supportedJson.equals("[]")) {
                Set defaults = CameraListDefaults.entries;
                errorState.setValue(true);
                return unitValue;
            }

            List cameras = new ArrayList();
            JsonTokener tokener = new JsonTokener(supportedJson);
            ArrayList list2 = new ArrayList();
            char ch1 = tokener.nextClean();
            int closeChar;
            // The opener may be '[' or '('; closeChar holds the matching closer, 93 being ']' and
            // 41 being ')'.
            if (ch1 == '[') {
                closeChar = 93;
            } else {
                if (ch1 != '(') {
                    throw tokener.syntaxError("A JSONArray text must start with '['");
                }
                closeChar = 41;
            }

            char ch2 = tokener.nextClean();
            if (ch2 != ']') {
                tokener.back();
                while (true) {
                    char ch3 = tokener.nextClean();
                    // A comma where a value should be stands for a missing element, so "[,1]"
                    // yields null, then 1.
                    if (ch3 == ',') {
                        tokener.back();
                        list2.add(null);
                    } else {
                        tokener.back();
                        list2.add(tokener.nextValue());
                    }

                    char ch4 = tokener.nextClean();
                    if (ch4 != ')') {
                        // Either ',' or ';' separates elements, and a separator followed directly
                        // by ']' ends the array, so a trailing comma as in "[1,]" is accepted.
                        if (ch4 == ',' || ch4 == ';') {
                            char ch5 = tokener.nextClean();
                            if (ch5 == ']') {
                                break;
                            }
                            tokener.back();
                            continue;
                        }
                        if (ch4 != ']') {
                            throw tokener.syntaxError("Expected a ',' or ']'");
                        }
                    }

                    // The closer must match the opener: "[1)" fails here, because ')' is not
                    // closeChar 93.
                    if (closeChar != ch4) {
                        throw tokener.syntaxError("Expected a '" + new Character((char) closeChar) + "'");
                    }
                    break;
                }
            }

            int size = list2.size();
            for (int i = 0; i < size; i++) {
                Object element = i >= 0 && i < list2.size()
                    ? list2.get(i)
                    : null;
                // Elements that are not JSON objects, including the nulls added for empty slots,
                // are skipped.
                JsonObject2 obj = element instanceof JsonObject2 ? (JsonObject2) element : null;
                if (obj == null) continue;

                String modelRaw = obj.optString("m", "");
                String model = StringUtils.trim((CharSequence) modelRaw).toString();

                boolean listed;
                // If reading "l" or "cfg" throws, that flag is false and only this entry is
                // dropped, not the whole list.
                try {
                    listed = obj.getInt("l") == 1;
                } catch (Exception e) {
                    listed = false;
                }

                boolean cfgOk;
                try {
                    cfgOk = obj.getInt("cfg") == 1;
                } catch (Exception e) {
                    cfgOk = false;
                }

                // An entry is kept only with a non-empty trimmed model, both flags equal to 1, and
                // a model that IntParser.endsWith does not report as ending in "Fuji".
                if (model.length() > 0
                    && listed
                    && cfgOk
                    && !IntParser.endsWith(model, "Fuji", true)) {
                    // Example: ":eos  r5" becomes " eos  r5", then collapses to " eos r5", then is
                    // left-trimmed to "eos r5", giving "Eos r5" after capitalising.
                    String normalizedModel = model.replace(':', ' ');
                    Pattern whitespacePattern = Pattern.compile("\\s+");
                    String collapsed = whitespacePattern.matcher(normalizedModel).replaceAll(" ");
                    String trimmed = StringUtils.trimLeading(collapsed, ' ');
                    String brand;
                    if (trimmed.length() > 0) {
                        String firstChar = String.valueOf(trimmed.charAt(0));
                        String upper = firstChar.toUpperCase(Locale.ROOT);
                        brand = upper + trimmed.substring(1);
                    } else {
                        brand = trimmed;
                    }

                    // The first argument gets the capitalised, left-trimmed text, and the second
                    // gets the collapsed text, which may still start with a space.
                    cameras.add(new SupportedCamera(brand, collapsed));
                }
            }

            MutableState targetState = this.cameraList;
            HashSet seen = new HashSet();
            List uniqueList = new ArrayList();
            Iterator iterator = cameras.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Deduplication lowercases the model field with Locale.ROOT and keeps the first
                // occurrence in input order, so "EOS R5" arriving after "eos r5" is dropped.
                String key = ((SupportedCamera) next).model.toLowerCase(Locale.ROOT);
                if (seen.add(key)) {
                    uniqueList.add(next);
                }
            }

            // Sorts a copy by the first SwitchFunction key, with ties broken by the second.
            List sorted = ListUtils2.sortedCopy(
                uniqueList,
                ComparatorUtils.compareBy(
                    new SwitchFunction(4),
                    new SwitchFunction(5)
                )
            );
            Set defaults = CameraListDefaults.entries;
            targetState.setValue(sorted);
        } catch (Exception e) {
            Set defaults = CameraListDefaults.entries;
            errorState.setValue(true);
        }

        return unitValue;
    }
}
