/*
 * Holds twenty-four values given at construction and, on each invoke, passes them all to
 * HomeEditorUiKt.drawLayoutEditor in parameter order. The first argument is cast to m52 and passed
 * after them, followed by a flag value from a9c.f. The call then returns the shared iab.a object,
 * so the drawing happens as a side effect.
 */
package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile;

import java.io.File;
import java.util.List;

/**
 * Every field is final and set only in the constructor, so every invocation of one instance draws
 * with exactly the same captured arguments.
 */
public final class DrawLayoutEditorLambda implements op4 {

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
    public final ap4 onSelected;
    public final yo4 mainNavigator;
    public final ap4 invoke;
    public final yo4 addReview;
    public final yo4 isReadAllEnabled;
    public final rp4 action;
    public final yo4 callback;

    /**
     * Each argument goes into the field of the same name. invoke later hands those fields to
     * drawLayoutEditor positionally in this same sequence, so reordering fields or parameters on
     * either side would silently pass values to the wrong slots, for example swapping two of the
     * yo4 callbacks.
     */
    public DrawLayoutEditorLambda(pr6 article, HomeThemeState state, ClassicLayoutProfile layoutProfile, List songs,
            ClassicTextLayoutState adaptiveColorFilterState, ShootMode previewImage, String title, boolean categories,
            boolean wrapContentWidth, File pixelShader, boolean song, boolean valueChanges, int copiesCount, float price,
            float ntvView, String subcategories, String cellularType, ap4 onSelected, yo4 mainNavigator, ap4 invoke,
            yo4 addReview, yo4 isReadAllEnabled, rp4 action, yo4 callback, int changedFlags) {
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
        // The first argument must be an m52 or the cast throws ClassCastException before anything
        // is drawn.
        m52 composer = (m52) obj;
        // The last argument is recomputed on every call from the fixed constant 24577 through
        // a9c.f instead of being stored in a field.
        int iF2 = a9c.f(24577);
        HomeEditorUiKt.drawLayoutEditor(article, state, layoutProfile, songs, adaptiveColorFilterState, previewImage, title, categories, wrapContentWidth, pixelShader, song, valueChanges, copiesCount, price, ntvView, subcategories, cellularType, onSelected, mainNavigator, invoke, addReview, isReadAllEnabled, action, callback, composer, iF2);
        // The same iab.a instance is returned whatever drawLayoutEditor did.
        return iab.a;
    }
}
