// Stand-in for FabSpeedDial (io.github.yavski.fabspeeddial.FabSpeedDial): a FloatingActionButton that opens the items of a menu resource as mini buttons; tapping one reports it.
package io.github.yavski.fabspeeddial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenu;

@SuppressLint("RestrictedApi")
public class FabSpeedDial extends LinearLayout {
    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }

    private MenuListener menuListener;
    private NavigationMenu navigationMenu;
    private int menuId;
    private final LinearLayout menuItemsLayout;
    private boolean menuOpen;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        if (attrs != null) menuId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "fabMenu", 0);
        menuItemsLayout = new LinearLayout(context);
        menuItemsLayout.setOrientation(VERTICAL);
        menuItemsLayout.setGravity(Gravity.END);
        menuItemsLayout.setVisibility(GONE);
        addView(menuItemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        FloatingActionButton fab = new FloatingActionButton(context);
        // The main button always shows this fixed platform icon. The library instead takes its
        // drawable and colours from layout attributes such as fabDrawable, which this stub never
        // reads.
        fab.setImageResource(android.R.drawable.ic_input_add);
        fab.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) { if (isMenuOpen()) closeMenu(); else openMenu(); }
        });
        addView(fab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (menuId != 0) newNavigationMenu();
    }

    public void setMenuId(int menuId) { this.menuId = menuId; }

    /** Inflates the menu named by the current menu id afresh. */
    public void newNavigationMenu() {
        if (isMenuOpen()) closeMenu();
        navigationMenu = new NavigationMenu(getContext());
        if (menuId != 0) new SupportMenuInflater(getContext()).inflate(menuId, navigationMenu);
    }

    public void setMenuListener(MenuListener menuListener) { this.menuListener = menuListener; }

    public boolean isMenuOpen() { return menuOpen; }

    public void openMenu() {
        if (navigationMenu == null) newNavigationMenu();
        if (menuListener != null && !menuListener.onPrepareMenu(navigationMenu)) return;
        menuItemsLayout.removeAllViews();
        for (int i = 0; i < navigationMenu.size(); i++) {
            final MenuItem item = navigationMenu.getItem(i);
            if (!item.isVisible()) continue;
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            if (item.getTitle() != null) {
                TextView label = new TextView(getContext());
                label.setText(item.getTitle());
                row.addView(label);
            }
            FloatingActionButton mini = new FloatingActionButton(getContext());
            mini.setSize(FloatingActionButton.SIZE_MINI);
            if (item.getIcon() != null) mini.setImageDrawable(item.getIcon());
            mini.setEnabled(item.isEnabled());
            OnClickListener click = new OnClickListener() {
                @Override public void onClick(View v) {
                    closeMenu();
                    if (menuListener != null) menuListener.onMenuItemSelected(item);
                }
            };
            mini.setOnClickListener(click);
            row.setOnClickListener(click);
            row.addView(mini);
            row.setTag(item.getItemId());
            menuItemsLayout.addView(row);
        }
        // The items appear at once here, with no animation, while the library animates the mini
        // buttons and their labels in and out.
        menuItemsLayout.setVisibility(VISIBLE);
        menuOpen = true;
    }

    public void closeMenu() {
        if (!menuOpen) return;
        menuOpen = false;
        menuItemsLayout.setVisibility(GONE);
        if (menuListener != null) menuListener.onMenuClosed();
    }
}
