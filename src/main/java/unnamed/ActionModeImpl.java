/*
 * Implements an action mode on top of a DecorActionBar. The mode owns a MenuModel whose callback
 * is this object, forwards title, subtitle and custom view to the owner's contextView, and routes
 * menu preparation and item clicks to the MultiRoleDelegate callback. Most operations first check
 * that the owner's actionMode is still this instance, so a finished mode stops touching the bar.
 * finish either calls onDestroy at once or, when the owner's deferDestroy is set, stores this mode
 * and its callback on the owner. It then clears the callback, so later menu events on this
 * instance do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public MultiRoleDelegate callback;
    public final Context context;
    public final MenuModel menu;
    public final DecorActionBar owner;
    public WeakReference customViewRef;

    public ActionModeImpl(DecorActionBar owner, Context context, MultiRoleDelegate callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuModel menuModel = new MenuModel(context);
        menuModel.showAsAction = 1;
        this.menu = menuModel;
        // The menu reports back to this object, so item selections reach onMenuItemSelected and
        // mode changes reach onMenuModeChange.
        this.menu.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar actionBar = this.owner;
        // Only the owner's active mode may finish; a stale instance returns without changing the
        // bar.
        if(actionBar.actionMode != this) {
            return;
        }
        // With deferDestroy set, onDestroy is not called here; the mode and its callback are
        // parked in the owner's deferredMode and deferredCallback fields instead.
        if(actionBar.deferDestroy) {
            actionBar.deferredMode = this;
            actionBar.deferredCallback = this.callback;
        }
        else {
            this.callback.onDestroy(this);
        }
        // Once the callback is null, onMenuItemSelected returns false and onMenuModeChange returns
        // early for this finished mode.
        this.callback = null;
        actionBar.toggleMode(false);
        ActionBarContextView contextView = actionBar.contextView;
        if(contextView.M == null) {
            contextView.e();
        }
        actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
        // Cleared last, so the identity checks in finish and invalidate fail for this instance
        // from now on.
        actionBar.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        // The view is held weakly, so this returns null both when no view was set and when the
        // view has been collected.
        WeakReference viewRef = this.customViewRef;
        if(viewRef != null) {
            return (View)viewRef.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call.
        return new ModeMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if(this.owner.actionMode != this) {
            return;
        }
        MenuModel menuModel = this.menu;
        // Updates are stopped around onPrepare and restarted in finally, so an exception from the
        // callback cannot leave the menu with updates stopped.
        menuModel.stopUpdates();
        try {
            this.callback.onPrepare(this, menuModel);
        }
        finally {
            menuModel.startUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.D0;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The resource id is resolved with the owner's context, not this mode's context, and the
        // text goes through the CharSequence overload.
        this.setSubtitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem item) {
        MultiRoleDelegate delegate = this.callback;
        if(delegate != null) {
            // The delegate's primary role is cast to ActionCallback, and its click result is
            // returned as this method's result.
            return ((ActionCallback)delegate.primary).onItemClicked(this, item);
        }
        return false;
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // The flag is kept on this mode and also pushed to the view, but isTitleOptional reads it
        // back from the view.
        this.titleOptional = optional;
        this.owner.contextView.setTitleOptional(optional);
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        if(this.callback == null) {
            return;
        }
        // Re-runs onPrepare through invalidate, then shows the overflow menu if the context view
        // has a presenter.
        this.invalidate();
        OverflowPresenter presenter = this.owner.contextView.d;
        if(presenter != null) {
            presenter.showOverflow();
        }
    }
}
