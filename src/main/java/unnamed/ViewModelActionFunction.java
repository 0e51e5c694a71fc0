/*
 * Routes a single-argument callback to one of twenty-six actions on a PhotoBoothViewModel (0 to 24
 * plus a default), chosen by the actionId fixed at construction. Several cases atomically rewrite
 * the view model's mutableSettings state and then launch a coroutine on the view model's scope
 * that carries the same value, so the state change is complete before that coroutine is launched.
 * Other cases forward the argument to a view-model setter and return UnitValue.INSTANCE, or return
 * the result of a price or product lookup. Each case casts the argument without checking, so its
 * runtime type must match the case.
 */
package unnamed;

public final class ViewModelActionFunction implements ap4 {
    /**
     * Fixed per instance. Any value outside 0 to 24, negatives included, reaches the default
     * branch and calls setBurstCount.
     */
    public final int actionId;
    /**
     * Shared target of every case: each invocation either updates its mutableSettings or calls one
     * of its methods.
     */
    public final PhotoBoothViewModel viewModel;

    public ViewModelActionFunction(PhotoBoothViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every case that performs a side effect rather than computing a result.
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = this.actionId;
        PhotoBoothViewModel photoBoothViewModel = this.viewModel;
        switch (i2) {
            case 0: {
                // Requires a Boolean argument. Unboxing a null throws NullPointerException before
                // any state is touched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                // Compare-and-set retry loop: it reads the current AdminUiState, builds a copy
                // carrying the new value, and tries again if another writer replaced the state in
                // the meantime, so concurrent changes made by other cases are not overwritten.
                do {
                    current = settings.getValue();
                    // copy$default is the Kotlin-generated copy helper. The literal placeholders
                    // are filled from the current state as its trailing masks direct, and
                    // booleanValue is the only argument that comes from the caller.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, booleanValue, null,
                            null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268402687);
                } while (!settings.compareAndSet(current, updated));
                // Runs only after the compare-and-set succeeds and passes the same booleanValue,
                // so the coroutine is launched once the state already holds the new value.
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new BoolSetterAction(photoBoothViewModel, booleanValue, null, 1), 3);
                return unitValue;
            }
            case 1: {
                String str = (String) obj;
                str.getClass();
                // A null string throws from getClass(). Otherwise the case returns whatever
                // getProductPrice yields for the string and leaves the settings untouched.
                return photoBoothViewModel.getProductPrice(str);
            }
            case 2: {
                String str2 = (String) obj;
                str2.getClass();
                // The text goes through NumCompare.replace with the degree sign and an empty
                // replacement, and then through toIntOrNull.
                Integer parsedValue = NumCompare.toIntOrNull(NumCompare.replace(str2, "°", "", false));
                // A failed parse falls back to 0. Example: a parsedValue of 45 gives level 45, and
                // a null parsedValue gives level 0.
                int level = parsedValue != null ? parsedValue.intValue() : 0;
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                do {
                    current = settings.getValue();
                    // level is the only value in this copy that comes from the caller; every other
                    // argument is a placeholder resolved by the masks.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            null, level, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null, null,
                            null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268435451);
                } while (!settings.compareAndSet(current, updated));
                // LevelUpdateAction gets the same level that was written into the state, so it
                // receives 0 whenever the text failed to parse.
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new LevelUpdateAction(photoBoothViewModel, level, null, 8), 3);
                return unitValue;
            }
            case 3: {
                String str3 = (String) obj;
                str3.getClass();
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                do {
                    current = settings.getValue();
                    // str3 sits in an earlier argument slot than the values of the other cases, so
                    // this case writes a different field of the same state.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null, str3,
                            null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null, null,
                            null, null, null, false, 0, 0, 0.0F, 0, false, false, -32769, -1, 268435455);
                } while (!settings.compareAndSet(current, updated));
                // LocaleUpdater receives the same non-null string that was just stored.
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new LocaleUpdater(photoBoothViewModel, str3, null, 7), 3);
                return unitValue;
            }
            case 4: {
                String str4 = (String) obj;
                str4.getClass();
                // This case does no compare-and-set of its own; it only hands the non-null string
                // to setDeviceModel.
                photoBoothViewModel.setDeviceModel(str4);
                return unitValue;
            }
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                do {
                    current = settings.getValue();
                    // Same retry pattern as case 0, with booleanValue placed in a different slot
                    // of the copy.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, booleanValue, false, false, false, false, null,
                            null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268433407);
                } while (!settings.compareAndSet(current, updated));
                // Each boolean case (0, 5, 6, 7, 8 and 10) passes its own trailing number to
                // BoolSetterAction; here it is 3.
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new BoolSetterAction(photoBoothViewModel, booleanValue, null, 3), 3);
                return unitValue;
            }
            case 6: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                do {
                    current = settings.getValue();
                    // booleanValue2 sits later in the argument list than the values of the other
                    // boolean cases, so it changes a separate field.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null, null,
                            null, null, null, booleanValue2, 0, 0, 0.0F, 0, false, false, -1, -1, 266338303);
                } while (!settings.compareAndSet(current, updated));
                // Launched with the same value and a trailing number of 0.
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new BoolSetterAction(photoBoothViewModel, booleanValue2, null, 0), 3);
                return unitValue;
            }
            case 7: {
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                do {
                    current = settings.getValue();
                    // Same retry loop as the other boolean cases; booleanValue3 occupies its own
                    // slot in the copy.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, booleanValue3, false, false, false, null,
                            null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268431359);
                } while (!settings.compareAndSet(current, updated));
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new BoolSetterAction(photoBoothViewModel, booleanValue3, null, 2), 3);
                return unitValue;
            }
            case 8: {
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                do {
                    current = settings.getValue();
                    // Same retry loop again, with booleanValue4 in yet another slot of the copy.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, booleanValue4, false, null,
                            null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268419071);
                } while (!settings.compareAndSet(current, updated));
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new BoolSetterAction(photoBoothViewModel, booleanValue4, null, 4), 3);
                return unitValue;
            }
            case 9: {
                String str6 = (String) obj;
                str6.getClass();
                // Same parse as case 2: the text is passed through replace and toIntOrNull, and a
                // failed parse is settled by the branch below.
                Integer parsedValue = NumCompare.toIntOrNull(NumCompare.replace(str6, "°", "", false));
                int parseInt;
                // Unboxes the Integer only when it is non-null, so a failed parse gives 0 instead
                // of throwing.
                if (parsedValue != null) {
                    parseInt = parsedValue;
                } else {
                    parseInt = 0;
                }
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                do {
                    current = settings.getValue();
                    // parseInt goes into an earlier slot than case 2's level, so the two parsing
                    // cases update different fields.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, parseInt, 0.0F, null, 0.0F, null,
                            null, null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null,
                            null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -134217729, 268435455);
                } while (!settings.compareAndSet(current, updated));
                // LevelUpdateAction gets the same parsed value, with a trailing number of 0 where
                // case 2 uses 8.
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new LevelUpdateAction(photoBoothViewModel, parseInt, null, 0), 3);
                return unitValue;
            }
            case 10: {
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                MutableValueFlow settings = photoBoothViewModel.mutableSettings;
                Object current;
                AdminUiState updated;
                do {
                    current = settings.getValue();
                    // Same retry loop, with booleanValue5 written into its own slot.
                    updated = AdminUiState.copy$default((AdminUiState) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, booleanValue5, false, false, null,
                            null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268427263);
                } while (!settings.compareAndSet(current, updated));
                // Launched after the state update, like the other boolean cases, here with
                // trailing number 5.
                CoroutineLauncher.launch$default(knb.getViewModelScope(photoBoothViewModel), null, null, new BoolSetterAction(photoBoothViewModel, booleanValue5, null, 5), 3);
                return unitValue;
            }
            case 11: {
                String str7 = (String) obj;
                str7.getClass();
                // Behaves exactly like cases 1 and 13: a null check, then getProductPrice's result
                // is returned.
                return photoBoothViewModel.getProductPrice(str7);
            }
            case 12: {
                String str8 = (String) obj;
                str8.getClass();
                // Returns the billing repository's queryProduct result directly, without going
                // through a view-model method.
                return photoBoothViewModel.billingRepository.queryProduct(str8);
            }
            case 13: {
                String str9 = (String) obj;
                str9.getClass();
                return photoBoothViewModel.getProductPrice(str9);
            }
            case 14: {
                String str11 = (String) obj;
                str11.getClass();
                // An extra null check on the view model; the lookup itself is the same as in case
                // 12.
                photoBoothViewModel.getClass();
                return photoBoothViewModel.billingRepository.queryProduct(str11);
            }
            case 15: {
                String str12 = (String) obj;
                str12.getClass();
                // Cases 15 to 17 and 20 to 23 each require a non-null String, forward it to one
                // setter and return UnitValue.
                photoBoothViewModel.setDeviceName(str12);
                return unitValue;
            }
            case 16: {
                String str13 = (String) obj;
                str13.getClass();
                photoBoothViewModel.setFrameName(str13);
                return unitValue;
            }
            case 17: {
                String str14 = (String) obj;
                str14.getClass();
                photoBoothViewModel.setOutputPath(str14);
                return unitValue;
            }
            case 18:
                // The Integer cases only cast, so a null Integer is passed on to the setter
                // unchanged.
                photoBoothViewModel.setJpegQuality((Integer) obj);
                return unitValue;
            case 19:
                photoBoothViewModel.setSharpness((Integer) obj);
                return unitValue;
            case 20: {
                String str15 = (String) obj;
                str15.getClass();
                photoBoothViewModel.setBackground(str15);
                return unitValue;
            }
            case 21: {
                String str16 = (String) obj;
                str16.getClass();
                photoBoothViewModel.setWatermark(str16);
                return unitValue;
            }
            case 22: {
                String str17 = (String) obj;
                str17.getClass();
                photoBoothViewModel.setQualityLevel(str17);
                return unitValue;
            }
            case 23: {
                String str18 = (String) obj;
                str18.getClass();
                photoBoothViewModel.setBitrate(str18);
                return unitValue;
            }
            case 24:
                // The argument must be a Float; any other boxed type throws ClassCastException.
                photoBoothViewModel.setZoomLevel((Float) obj);
                return unitValue;
            default:
                // Reached for actionId 25 and for every value not listed above.
                photoBoothViewModel.setBurstCount((Integer) obj);
                return unitValue;
        }
    }
}
