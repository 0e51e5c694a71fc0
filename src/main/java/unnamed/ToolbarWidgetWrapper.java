/*
 * Adapts an androidx Toolbar to a display-options model. It keeps the title, subtitle, logo, icon,
 * navigation icon, custom view and a displayOptions bit mask, and pushes to the toolbar only what
 * the mask enables. The constructor snapshots the toolbar, then either applies action bar style
 * attributes or derives the mask from whether a navigation icon exists. It finally sets the
 * navigation description and click listener. setDisplayOptions applies just the bits that changed,
 * while updateLogo and updateHomeAccessibility each refresh one part from the current mask.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.ourbooth.app.R;

public final class ToolbarWidgetWrapper implements yp2 {
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public a7 menuPresenter;
    public int navigationContentDescriptionRes;
    public final Toolbar toolbar;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean titleSet;
    public Drawable navigationIcon;
    /**
     * The fallback shown when navigationIcon is null and bit 4 is on.
     */
    public Drawable defaultNavigationIcon;
    public Drawable logo;
    public Drawable icon;
    public View customView;
    /**
     * Bits as the code reads them: 2 shows a logo or icon, 1 prefers the logo over the icon, 4
     * shows the navigation icon and description, 8 shows title and subtitle, and 16 shows the
     * custom view.
     */
    public int displayOptions;
    public CharSequence navigationContentDescription;

    public ToolbarWidgetWrapper(Toolbar toolbar, boolean applyStyle) {
        this.navigationContentDescriptionRes = 0;
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        // An existing title on the toolbar counts as set.
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        Context context = toolbar.getContext();
        gg6 styledAttributes = gg6.w(context, null, iq8.a, R.attr.actionBarStyle);
        TypedArray typedArray = (TypedArray) styledAttributes.c;
        // The mask used when applyStyle is false. 15 is bits 1, 2, 4 and 8; without a navigation
        // icon it drops to 11, which lacks bit 4.
        int options = 15;
        this.defaultNavigationIcon = styledAttributes.j(15);
        if (applyStyle) {
            CharSequence text = typedArray.getText(27);
            if (!TextUtils.isEmpty(text)) {
                this.titleSet = true;
                this.title = text;
                // In the styled path displayOptions is still 0 here, so this and the later mask
                // checks fail. The values are only stored, and the setDisplayOptions call further
                // down pushes them to the toolbar.
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setTitle(text);
                    if (this.titleSet) {
                        smb.l(toolbar.getRootView(), text);
                    }
                }
            }
            CharSequence text2 = typedArray.getText(25);
            if (!TextUtils.isEmpty(text2)) {
                this.subtitle = text2;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(text2);
                }
            }
            Drawable logoDrawable = styledAttributes.j(20);
            if (logoDrawable != null) {
                this.logo = logoDrawable;
                updateLogo();
            }
            Drawable iconDrawable = styledAttributes.j(17);
            if (iconDrawable != null) {
                this.icon = iconDrawable;
                updateLogo();
            }
            Drawable drawable = this.defaultNavigationIcon;
            if (this.navigationIcon == null && drawable != null) {
                this.navigationIcon = drawable;
                // With the mask still 0, this clears the icon. setDisplayOptions sets it again if
                // the style's options turn on bit 4.
                if ((this.displayOptions & 4) != 0) {
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }
            // Changed bits are measured against 0, so every option the style enables is applied
            // now in one pass.
            setDisplayOptions(typedArray.getInt(10, 0));
            int resourceId = typedArray.getResourceId(9, 0);
            if (resourceId != 0) {
                // Inflated with the toolbar as parent for its layout parameters, but not attached.
                View inflate = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, toolbar, false);
                View view = this.customView;
                // Only a custom view that was actually shown, with bit 16 on, is in the toolbar
                // and needs removing.
                if (!(view == null || (this.displayOptions & 16) == 0)) {
                    toolbar.removeView(view);
                }
                this.customView = inflate;
                if (inflate != null && (this.displayOptions & 16) != 0) {
                    toolbar.addView(inflate);
                }
                // If bit 16 was already on, the view was added above and setDisplayOptions sees no
                // change for it. If bit 16 was off, setDisplayOptions adds the view now. Either
                // way the view is added once.
                setDisplayOptions(this.displayOptions | 16);
            }
            int layoutDimension = typedArray.getLayoutDimension(13, 0);
            // Only a positive height is applied. The 0 default and the negative match-parent and
            // wrap-content codes leave the layout params unchanged.
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            int insetStart = typedArray.getDimensionPixelOffset(7, -1);
            int insetEnd = typedArray.getDimensionPixelOffset(3, -1);
            // -1 marks an unset inset. If either side is set, the unset one becomes 0, and after
            // toolbar.d() both values reach toolbar.E0.a.
            if (insetStart >= 0 || insetEnd >= 0) {
                toolbar.d();
                toolbar.E0.a(Math.max(insetStart, 0), Math.max(insetEnd, 0));
            }
            int titleAppearance = typedArray.getResourceId(28, 0);
            if (titleAppearance != 0) {
                Context titleContext = toolbar.getContext();
                // The id is always stored in Q, but it is applied to the title view b only if that
                // view exists.
                toolbar.Q = titleAppearance;
                uv titleView = toolbar.b;
                if (titleView != null) {
                    titleView.setTextAppearance(titleContext, titleAppearance);
                }
            }
            int subtitleAppearance = typedArray.getResourceId(26, 0);
            if (subtitleAppearance != 0) {
                Context subtitleContext = toolbar.getContext();
                toolbar.x0 = subtitleAppearance;
                uv subtitleView = toolbar.c;
                if (subtitleView != null) {
                    subtitleView.setTextAppearance(subtitleContext, subtitleAppearance);
                }
            }
            int popupTheme = typedArray.getResourceId(22, 0);
            if (popupTheme != 0) {
                toolbar.setPopupTheme(popupTheme);
            }
        } else {
            if (toolbar.getNavigationIcon() != null) {
                this.defaultNavigationIcon = toolbar.getNavigationIcon();
            } else {
                options = 11;
            }
            this.displayOptions = options;
        }
        styledAttributes.A();
        int descriptionRes = R.string.abc_action_bar_up_description;
        // navigationContentDescriptionRes starts at 0, so this block runs for any nonzero resource
        // id.
        if (descriptionRes != this.navigationContentDescriptionRes) {
            this.navigationContentDescriptionRes = descriptionRes;
            // A description already on the toolbar wins. The resource is resolved only when the
            // toolbar has none.
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                int res = this.navigationContentDescriptionRes;
                this.navigationContentDescription = res != 0 ? toolbar.getContext().getString(res) : null;
                if ((4 & this.displayOptions) != 0) {
                    CharSequence description = this.navigationContentDescription;
                    if (TextUtils.isEmpty(description)) {
                        toolbar.setNavigationContentDescription(this.navigationContentDescriptionRes);
                    } else {
                        toolbar.setNavigationContentDescription(description);
                    }
                }
            }
        }
        // Re-read from the toolbar, so the field matches what the toolbar actually holds.
        this.navigationContentDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new y0b(this));
    }

    public final void setDisplayOptions(int options) {
        // bits that differ from the previous options
        int changed = options ^ this.displayOptions;
        // Stored before applying, so the reads of this.displayOptions below already see the new
        // mask.
        this.displayOptions = options;
        if (changed != 0) {
            Toolbar toolbar = this.toolbar;
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    if ((4 & this.displayOptions) != 0) {
                        CharSequence description = this.navigationContentDescription;
                        if (TextUtils.isEmpty(description)) {
                            toolbar.setNavigationContentDescription(this.navigationContentDescriptionRes);
                        } else {
                            toolbar.setNavigationContentDescription(description);
                        }
                    }
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navigationIcon;
                    // With bit 4 on but no explicit icon, the default navigation icon is shown.
                    if (drawable == null) {
                        drawable = this.defaultNavigationIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }
            // One of the logo bits changed, so the logo is recomputed the same way updateLogo does
            // it.
            if ((changed & 3) != 0) {
                int current = this.displayOptions;
                Drawable logoDrawable = null;
                if ((current & 2) != 0) {
                    if ((current & 1) != 0) {
                        Drawable logo = this.logo;
                        logoDrawable = logo == null ? this.icon : logo;
                    } else {
                        logoDrawable = this.icon;
                    }
                }
                toolbar.setLogo(logoDrawable);
            }
            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle((CharSequence) null);
                    toolbar.setSubtitle((CharSequence) null);
                }
            }
            if ((changed & 16) != 0) {
                View view = this.customView;
                // With no custom view, a change to bit 16 has nothing to add or remove.
                if (view != null) {
                    if ((options & 16) != 0) {
                        toolbar.addView(view);
                    } else {
                        toolbar.removeView(view);
                    }
                }
            }
        }
    }

    /**
     * Refreshes the navigation description only while bit 4 is on. An empty description falls back
     * to the resource id.
     */
    public final void updateHomeAccessibility() {
        if ((this.displayOptions & 4) != 0) {
            CharSequence description = this.navigationContentDescription;
            boolean empty = TextUtils.isEmpty(description);
            Toolbar toolbar = this.toolbar;
            if (empty) {
                toolbar.setNavigationContentDescription(this.navigationContentDescriptionRes);
                return;
            }
            toolbar.setNavigationContentDescription(description);
        }
    }

    /**
     * Worked cases: mask 3 with a logo shows the logo, and mask 3 without one shows the icon. Mask
     * 2 shows the icon even when a logo exists. Any mask without bit 2 clears it.
     */
    public final void updateLogo() {
        int options = this.displayOptions;
        Drawable drawable = null;
        if ((options & 2) != 0) {
            if ((options & 1) != 0) {
                Drawable logo = this.logo;
                drawable = logo == null ? this.icon : logo;
            } else {
                drawable = this.icon;
            }
        }
        this.toolbar.setLogo(drawable);
    }
}
