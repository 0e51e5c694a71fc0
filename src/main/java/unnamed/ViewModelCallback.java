/*
 * Single Function1 whose kind picks one of three PhotocardViewModel callbacks. Kind 0 returns a
 * disposer for a DisposableEffect. Kind 1 starts a photo import from a URI list when the view
 * model is in an editing state, no import is running and a layout is set. Any other kind attaches
 * the given TextureView to the preview binder.
 */
package unnamed;

import android.view.TextureView;

import java.util.List;

public final class ViewModelCallback implements Function1 {
    public final int kind;
    public final PhotocardViewModel viewModel;

    public ViewModelCallback(PhotocardViewModel photocardViewModel, int i) {
        this.kind = i;
        this.viewModel = photocardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                $this$DisposableEffect.getClass();
                // The returned disposer is what the effect runs when it leaves composition.
                return new ViewModelDisposer(this.viewModel, 5);
            case 1:
                List uris = (List) obj;
                uris.getClass();
                // The import starts only for two or more URIs; other counts are ignored.
                if (uris.size() >= 2) {
                    PhotocardViewModel viewModel = this.viewModel;
                    MutableStateFlow _bookRuleResults = viewModel._bookRuleResults;
                    MutableStateFlow _importStatus = viewModel._importStatus;
                    if (uris.size() >= 2) {
                        StateMachine $this$emit$iv = viewModel.stateMachine;
                        int $i$f$emit = 0;
                        // Starts only while editing, with no import status set and a layout
                        // chosen; otherwise the list is dropped without feedback.
                        if (($this$emit$iv.store.state.getValue() instanceof EditingState) && _importStatus.getValue() == null) {
                            if (viewModel._layout.getValue() != null) {
                                // A blank template is first replaced by the default, so the import
                                // is started with the template value read afterwards.
                                if (StringUtils.isBlank((CharSequence) _bookRuleResults.getValue())) {
                                    viewModel.applyDefaultTemplate();
                                }
                                String template = (String) _bookRuleResults.getValue();
                                // Progress starts at 0 of the URI count, for example 0 of 5;
                                // compareAndSet leaves a status set meanwhile untouched, but the
                                // import below is still launched.
                                _importStatus.compareAndSet(null, new ProgressPair(Integer.valueOf($i$f$emit), Integer.valueOf(uris.size())));
                                CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(viewModel), null, null, new PhotocardImportCoroutine(viewModel, uris, template, null), 3);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here and expects a TextureView.
                TextureView it = (TextureView) obj;
                it.getClass();
                this.viewModel.previewBinder.attach(it);
                return UnitValue.INSTANCE;
        }
    }
}
