package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;

import androidx.core.view.ActionProvider;

import java.util.List;

/**
 * A toolbar item whose submenu lists choices, the current one checked; picking one chooses it.
 */
abstract class ChoiceActionProvider extends ActionProvider {
    ChoiceActionProvider(Context context) {
        super(context);
    }

    /** The names of the choices, read each time the submenu opens. */
    protected abstract List<? extends CharSequence> choices();

    protected abstract boolean isChosen(int choice);

    protected abstract void choose(int choice);

    @Override
    public View onCreateActionView() {
        // No custom view, so the item acts as a plain entry that opens the submenu.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        // Returning true is what makes the framework call onPrepareSubMenu.
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Entries are rebuilt on each opening, so clearing avoids duplicates and picks up changed
        // choices.
        subMenu.clear();
        List<? extends CharSequence> names = choices();
        for (int i = 0; i < names.size(); i++) {
            // A per-iteration copy captured by the click listener.
            int choice = i;
            subMenu.add(0, Menu.NONE, Menu.NONE, names.get(i))
                    .setChecked(isChosen(choice))
                    .setOnMenuItemClickListener(item -> {
                        choose(choice);
                        // Returning true marks the click as handled.
                        return true;
                    });
        }
        // Exclusive checking in group 0, the group every item was added to, shows the entries as
        // one-of-many.
        subMenu.setGroupCheckable(0, true, true);
    }
}
