/*
 * Runs one of two actions on a payment view model, chosen by the state code given at construction,
 * and returns the shared unit value. Code 0 only bumps the view model's request count. Any other
 * code reads the current ui state from the view model's state flow and reacts to it. A created QR
 * order starts payment. A pending status, or an unknown status not already being checked, becomes
 * a checking unknown status and triggers a refresh. An error is retried or finished. Idle,
 * loading, expired and cancelled states are left alone, and any other state resets the view model.
 */
package unnamed;

public final class ChannelStateTask implements Function0 {
    public final int state;
    public final PaymentViewModel2 owner;

    public ChannelStateTask(PaymentViewModel2 paymentViewModel, int i) {
        this.state = i;
        this.owner = paymentViewModel;
    }

    @Override
    public final Object invoke() {

        int state = this.state;
        UnitValue unitValue = UnitValue.INSTANCE;
        PaymentViewModel2 paymentViewModel2 = this.owner;

        switch (state) {

            case 0: {
                paymentViewModel2.bumpRequestCount();
                return unitValue;
            }
            default: {

                MutableStateFlow stateFlow = paymentViewModel2.uiState;
                PaymentUiState initialState = (PaymentUiState) stateFlow.getValue();

                if (initialState instanceof IdleState) {
                    // intentionally empty

                } else if (ObjectsUtil.equal(initialState, LoadingState.INSTANCE)) {
                    // intentionally empty

                } else if (initialState instanceof ExpiredState) {
                    // intentionally empty

                } else if (initialState instanceof CancelledState) {
                    // intentionally empty
                } else if (initialState instanceof QrisCreatedState) {

                    paymentViewModel2.beginPayment(((QrisCreatedState) initialState).orderId, new DefaultValueProvider2(1));
                } else if (initialState instanceof PendingStatus) {
                    String orderId = ((PendingStatus) initialState).orderId;

                    // The flow moves to an unknown status with checking set before the refresh is
                    // requested. A second invocation then sees checking=true and does not request
                    // again.
                    stateFlow.updateState(null, new StatusUnknown(orderId, true));
                    paymentViewModel2.requestRefresh(orderId);
                } else if (initialState instanceof StatusUnknown) {
                    StatusUnknown statusUnknown = (StatusUnknown) initialState;
                    String orderId = statusUnknown.orderId;
                    if (!statusUnknown.checking) {

                        orderId.getClass();

                        stateFlow.updateState(null, new StatusUnknown(orderId, true));
                        paymentViewModel2.requestRefresh(orderId);
                    }
                } else if (initialState instanceof ErrorState3) {
                    if (((ErrorState3) initialState).retryable) {
                        // isSubmitting stays true only while retryAction runs. The catch clears it
                        // on a throw too and rethrows, and a null retryAction just sets and clears
                        // it.
                        paymentViewModel2.isSubmitting = true;
                        try {
                            Function0 function0 = paymentViewModel2.retryAction;
                            if (function0 != null) {
                                function0.invoke();
                            }
                            paymentViewModel2.isSubmitting = false;
                        } catch (Throwable th) {
                            paymentViewModel2.isSubmitting = false;
                            throw th;
                        }
                    } else {
                        stateFlow.updateState(null, ReservationDoneState.INSTANCE);
                    }
                } else {

                    paymentViewModel2.reset();
                }
                return unitValue;
            }
        }
    }
}
