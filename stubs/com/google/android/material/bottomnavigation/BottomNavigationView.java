// Stand-in for Material's BottomNavigationView: a button per item of its menu resource.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import navigation.NavigationItemListener;

public class BottomNavigationView extends LinearLayout {
    private NavigationItemListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{getResources().getIdentifier("menu", "attr", context.getPackageName())});
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(a.getResourceId(0, 0), menu);
        a.recycle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Button button = new Button(context);
            button.setText(item.getTitle());
            button.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener's boolean is ignored and no item is ever marked selected, while
                    // Material selects the item when the listener returns true.
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }
}
