/*
 * Drawer toggle that resets the action bar title to the activity's title and rebuilds the options
 * menu whenever the drawer opens or closes.
 */
package info.selmevia.android.statusinfo;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

/** TitleDrawerToggle - Drawer Toggle.
 */
class TitleDrawerToggle extends ActionBarDrawerToggle {
    final TrafficIndicatorActivity activity;

    /**
     * The two activity arguments play separate roles. actBaseMainActivity goes to the superclass,
     * while tia is the activity whose action bar and menu are updated.
     */
    TitleDrawerToggle(TrafficIndicatorActivity tia, Activity actBaseMainActivity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(actBaseMainActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        activity = tia;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // The superclass call runs first, so its own open and closed handling is done before the
        // title and menu change.
        super.onDrawerClosed(drawerView);
        activity.getSupportActionBar().setTitle(activity.getTitle());
        activity.invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.getSupportActionBar().setTitle(activity.getTitle());
        activity.invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
    }
}
