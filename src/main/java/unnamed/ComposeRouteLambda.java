/*
 * Packs one of several deferred composable calls into a single two-argument lambda. Each
 * constructor stores its arguments in the shared generic slots and fixes kind. Later, invoke
 * receives the Composer, casts each slot back to the type that constructor wrote, and forwards
 * everything to the matching render function along with a change mask built from the stored ints.
 * The slot a value lands in differs between constructors, so a constructor and its invoke branch
 * must be edited together or the casts fail at run time.
 */
package unnamed;

import java.util.List;

public final class ComposeRouteLambda implements BinaryLambda {
    public final Object callback;
    public final Object theme;
    public final Object config;
    public final AnyFunction handler;
    public final Object navigator;
    public final Object scope;
    public final boolean enabled;
    public final Object state;
    /**
     * flags and version are the two trailing ints handed to the render target; most branches
     * derive the change mask from flags and pass version through, but kind 3 swaps those roles.
     */
    public final int flags;
    public final int version;
    public final MergeableVisitor modifier;
    /**
     * Selects the invoke branch: kinds 0 to 3 and 6 come from fixed constructors, while 4 and 5
     * are supplied as the last argument of the twelve-argument constructor.
     */
    public final int kind;

    /**
     * Sets up kind 2, a card render: the TwoStateKey goes to state and the Shape to callback,
     * matching the casts in that branch.
     */
    public ComposeRouteLambda(Function0 object, TwoStateKey phase, MergeableVisitor ruleMatcher, boolean bl, Shape object3, RouteConfig object4, RouteTheme object5, BoxScope object6, ComposableLambdaImpl composableLambdaImpl, int n, int n2) {
        this.kind = 2;
        this.scope = object;
        this.state = phase;
        this.modifier = ruleMatcher;
        this.enabled = bl;
        this.callback = object3;
        this.config = object4;
        this.theme = object5;
        this.navigator = object6;
        this.handler = composableLambdaImpl;
        this.flags = n;
        this.version = n2;
    }

    /**
     * Sets up kind 3, the camera details screen; here the view model sits in state, the admin UI
     * state in callback, the list in theme and the string in navigator.
     */
    public ComposeRouteLambda(PhotoBoothViewModel photoBoothViewModel, AdminUiState adminUiState, CameraController3 cameraController3, List list, String string, Function0 function0, Function0 function02, boolean bl, int n, MergeableVisitor ruleMatcher, int n2) {
        this.kind = 3;
        this.state = photoBoothViewModel;
        this.callback = adminUiState;
        this.config = cameraController3;
        this.theme = list;
        this.navigator = string;
        this.scope = function0;
        this.handler = function02;
        this.enabled = bl;
        this.flags = n;
        this.modifier = ruleMatcher;
        this.version = n2;
    }

    /**
     * Sets up kind 0, a panel render, with the CardShape in state and the Shape in callback.
     */
    public ComposeRouteLambda(Function0 object, MergeableVisitor mergeableVisitor, boolean bl, CardShape object3, Shape object4, RouteConfig object5, RouteTheme object6, BoxScope boxScope, ThreeArgFunction threeArgFunction, int n, int n2) {
        this.kind = 0;
        this.scope = object;
        this.modifier = mergeableVisitor;
        this.enabled = bl;
        this.state = object3;
        this.callback = object4;
        this.config = object5;
        this.theme = object6;
        this.navigator = boxScope;
        this.handler = threeArgFunction;
        this.flags = n;
        this.version = n2;
    }

    /**
     * kind is taken from the last argument, and invoke handles 4 (top bar) and 5 (bottom bar) with
     * this slot layout. state and callback are typed Object because the two bars put different
     * types there: ItemState and IndexedSizer for 4, ItemContent and ColorScheme2 for 5.
     */
    public ComposeRouteLambda(MergeableVisitor mergeableVisitor, ColorStyle object, BoxScope object2, Object object3, Object object4, ItemSpacing itemSpacing, boolean bl2, OverscrollState overscrollState, Function1 function1, int n, int n2, int n3) {
        this.kind = n3;
        this.modifier = mergeableVisitor;
        this.scope = object;
        this.navigator = object2;
        this.state = object3;
        this.callback = object4;
        this.config = itemSpacing;
        this.enabled = bl2;
        this.theme = overscrollState;
        this.handler = function1;
        this.flags = n;
        this.version = n2;
    }

    /**
     * Sets up kind 6, the item render, which invoke reaches through the code after its switch; the
     * second ThreeArgFunction is kept in navigator.
     */
    public ComposeRouteLambda(ModifierHolder modifierHolder, Function1 function1, MergeableVisitor mergeableVisitor, boolean bl, Function0 function0, RouteConfigAlt routeConfigAlt, ActionCallback actionCallback, ThreeArgFunction threeArgFunction, ThreeArgFunction threeArgFunction2, int n, int n2) {
        this.kind = 6;
        this.state = modifierHolder;
        this.callback = function1;
        this.modifier = mergeableVisitor;
        this.enabled = bl;
        this.scope = function0;
        this.config = routeConfigAlt;
        this.theme = actionCallback;
        this.handler = threeArgFunction;
        this.navigator = threeArgFunction2;
        this.flags = n;
        this.version = n2;
    }

    /**
     * Sets up kind 1, a toggle render; unlike kind 0 it keeps an ActionCallback in theme instead
     * of a RouteTheme.
     */
    public ComposeRouteLambda(Function0 object, MergeableVisitor mergeableVisitor, boolean bl, CardShape object3, Shape object4, RouteConfig object5, BoxScope object6, ActionCallback actionCallback, ThreeArgFunction threeArgFunction, int n, int n2) {
        this.kind = 1;
        this.scope = object;
        this.modifier = mergeableVisitor;
        this.enabled = bl;
        this.state = object3;
        this.callback = object4;
        this.config = object5;
        this.navigator = object6;
        this.theme = actionCallback;
        this.handler = threeArgFunction;
        this.flags = n;
        this.version = n2;
    }

    /**
     * The first argument is the Composer and the second is never read. Slots are copied into
     * locals before the switch so each branch only has to cast them, and every branch returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        int n2 = this.flags;
        Object object3 = UnitValue.INSTANCE;
        Object object4 = this.navigator;
        Object object5 = this.handler;
        Object object6 = this.theme;
        Object object7 = this.config;
        Object object8 = this.scope;
        Object object9 = this.callback;
        Object object10 = this.state;
        switch (n) {
            case 0: {
                Function0 function0 = (Function0) object8;
                CardShape shape = (CardShape) object10;
                Shape shape2 = (Shape) object9;
                RouteConfig component = (RouteConfig) object7;
                RouteTheme component2 = (RouteTheme) object6;
                BoxScope boxScope = (BoxScope) object4;
                ThreeArgFunction function3 = (ThreeArgFunction) object5;
                Composer composer = (Composer) object;
                // The mask is flags with its lowest bit forced on, then passed through
                // BitFlags.withChanged; for flags 6 the input becomes 7, and flags 7 stays 7.
                int changed = BitFlags.withChanged(n2 | 1);
                SwitchComponent.renderPanel(function0, this.modifier, this.enabled, shape, shape2, component, component2, boxScope, function3, composer, changed, this.version);
                return object3;
            }
            case 1: {
                Function0 function03 = (Function0) object8;
                CardShape shape = (CardShape) object10;
                Shape shape2 = (Shape) object9;
                RouteConfig routeConfig = (RouteConfig) object7;
                BoxScope boxScope = (BoxScope) object4;
                ActionCallback actionCallback = (ActionCallback) object6;
                ThreeArgFunction function4 = (ThreeArgFunction) object5;
                Composer composer = (Composer) object;
                int changed = BitFlags.withChanged(n2 | 1);
                SwitchComponent.renderToggle(function03, this.modifier, this.enabled, shape, shape2, routeConfig, boxScope, actionCallback, function4, composer, changed, this.version);
                return object3;
            }
            case 2: {
                Function0 function05 = (Function0) object8;
                TwoStateKey callback = (TwoStateKey) object10;
                Shape shape2 = (Shape) object9;
                RouteConfig component3 = (RouteConfig) object7;
                RouteTheme component4 = (RouteTheme) object6;
                BoxScope boxScope = (BoxScope) object4;
                ComposableLambdaImpl component5 = (ComposableLambdaImpl) object5;
                Composer composer = (Composer) object;
                int changed = BitFlags.withChanged(n2 | 1);
                SwitchComponent.renderCard(function05, callback, this.modifier, this.enabled, shape2, component3, component4, boxScope, component5, composer, changed, this.version);
                return object3;
            }
            case 3: {
                PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel) object10;
                AdminUiState adminUiState = (AdminUiState) object9;
                CameraController3 cameraController3 = (CameraController3) object7;
                List list = (List) object6;
                String string = (String) object4;
                Function0 function06 = (Function0) object8;
                Function0 function07 = (Function0) object5;
                Composer composer = (Composer) object;
                // Kind 3 builds the mask from version instead of flags, and passes flags as an
                // ordinary argument placed just before the modifier.
                int changed = BitFlags.withChanged(this.version | 1);
                CameraSettingItemsKt.showCameraDetails(photoBoothViewModel, adminUiState, cameraController3, list, string, function06, function07, this.enabled, n2, this.modifier, composer, changed);
                return object3;
            }
            case 4: {
                ColorStyle colorStyle = (ColorStyle) object8;
                BoxScope boxScope = (BoxScope) object4;
                ItemState itemState = (ItemState) object10;
                IndexedSizer indexedSizer = (IndexedSizer) object9;
                ItemSpacing itemSpacing = (ItemSpacing) object7;
                OverscrollState overscrollState = (OverscrollState) object6;
                Function1 function0 = (Function1) object5;
                Composer composer = (Composer) object;
                int changed = BitFlags.withChanged(n2 | 1);
                Scaffold.renderTopBar(this.modifier, colorStyle, boxScope, itemState, indexedSizer, itemSpacing, this.enabled, overscrollState, function0, composer, changed, this.version);
                return object3;
            }
            case 5: {
                ColorStyle subscriptionRepository = (ColorStyle) object8;
                BoxScope boxScope = (BoxScope) object4;
                ItemContent itemContent = (ItemContent) object10;
                ColorScheme2 colorScheme2 = (ColorScheme2) object9;
                ItemSpacing itemSpacing = (ItemSpacing) object7;
                OverscrollState overscrollState = (OverscrollState) object6;
                Function1 function08 = (Function1) object5;
                Composer composer = (Composer) object;
                int changed = BitFlags.withChanged(n2 | 1);
                Scaffold.renderBottomBar(this.modifier, subscriptionRepository, boxScope, itemContent, colorScheme2, itemSpacing, this.enabled, overscrollState, function08, composer, changed, this.version);
                return object3;
            }
        }
        // Any kind not matched above, including 6, lands here, so an unexpected kind is not
        // rejected but read with the item-render slot layout.
        Object object11 = (ModifierHolder) object10;
        Function1 function1 = (Function1) object9;
        Function0 function0 = (Function0) object8;
        RouteConfigAlt routeConfigAlt = (RouteConfigAlt) object7;
        ActionCallback actionCallback = (ActionCallback) object6;
        ThreeArgFunction threeArgFunction = (ThreeArgFunction) object5;
        ThreeArgFunction threeArgFunction2 = (ThreeArgFunction) object4;
        Composer composer = (Composer) object;
        int changed = BitFlags.withChanged(n2 | 1);
        ItemRenderer.render((ModifierHolder) object11, function1, this.modifier, this.enabled, function0, routeConfigAlt, actionCallback, threeArgFunction, threeArgFunction2, composer, changed, this.version);
        return object3;
    }
}
