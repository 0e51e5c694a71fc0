package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Captures every argument of drawLayoutEditor so the same call can be replayed on each invoke. The
 * fields are final and are passed through unchanged, in declaration order.
 */
public final class DrawLayoutEditorLambda implements Function2 {

    public final pr6 article;
    public final HomeThemeState state;
    public final ClassicLayoutProfile layoutProfile;
    public final List songs;
    public final ClassicTextLayoutState adaptiveColorFilterState;
    public final ShootMode previewImage;
    public final String title;
    public final boolean categories;
    public final boolean wrapContentWidth;
    public final File pixelShader;
    public final boolean song;
    public final boolean valueChanges;
    public final int copiesCount;
    public final float price;
    public final float ntvView;
    public final String subcategories;
    public final String cellularType;
    public final Function1 onSelected;
    public final Function0 mainNavigator;
    public final Function1 invoke;
    public final Function0 addReview;
    public final Function0 isReadAllEnabled;
    public final rp4 action;
    public final Function0 callback;

    public DrawLayoutEditorLambda(pr6 article, HomeThemeState state, ClassicLayoutProfile layoutProfile, List songs,
            ClassicTextLayoutState adaptiveColorFilterState, ShootMode previewImage, String title, boolean categories,
            boolean wrapContentWidth, File pixelShader, boolean song, boolean valueChanges, int copiesCount, float price,
            float ntvView, String subcategories, String cellularType, Function1 onSelected, Function0 mainNavigator, Function1 invoke,
            Function0 addReview, Function0 isReadAllEnabled, rp4 action, Function0 callback, int changedFlags) {
        this.article = article;
        this.state = state;
        this.layoutProfile = layoutProfile;
        this.songs = songs;
        this.adaptiveColorFilterState = adaptiveColorFilterState;
        this.previewImage = previewImage;
        this.title = title;
        this.categories = categories;
        this.wrapContentWidth = wrapContentWidth;
        this.pixelShader = pixelShader;
        this.song = song;
        this.valueChanges = valueChanges;
        this.copiesCount = copiesCount;
        this.price = price;
        this.ntvView = ntvView;
        this.subcategories = subcategories;
        this.cellularType = cellularType;
        this.onSelected = onSelected;
        this.mainNavigator = mainNavigator;
        this.invoke = invoke;
        this.addReview = addReview;
        this.isReadAllEnabled = isReadAllEnabled;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, and it must be an m52 or this cast throws. The second
        // argument is ignored.
        Composer composer = (Composer) obj;
        // The flags are rebuilt from the fixed value 24577 on every call, so each invocation
        // passes the same flags regardless of earlier calls.
        int iF2 = a9c.f(24577);
        HomeEditorUiKt.drawLayoutEditor(article, state, layoutProfile, songs, adaptiveColorFilterState, previewImage, title, categories, wrapContentWidth, pixelShader, song, valueChanges, copiesCount, price, ntvView, subcategories, cellularType, onSelected, mainNavigator, invoke, addReview, isReadAllEnabled, action, callback, composer, iF2);
        // Returns iab.a, the same value the other composable lambdas return.
        return Unit.INSTANCE;
    }
}
