/*
 * Handles two clicks on the schedule screen, picked by mode: 0 toggles the navigation drawer and 1
 * retries loading schedules. The target is cast to ScheduleActivity on every click, so it must be
 * one for both modes. Mode 1 works only through the activity's SchedulePresenter, and it fetches
 * the presenter's view again and null-checks it before each call.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.util3.AppFileHelper;

import com.google.android.material.navigation.NavigationView;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.enums.StringResourceEnum;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import com.valbelix.qinspect.ui.schedules.StopRefreshingAction;

import java.util.Objects;

import schedule.ScheduleView;

import util.ViewUtils;

public final class ScheduleClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast on each click, so a target of another type fails with
     * ClassCastException only when clicked.
     */
    public final Object target;

    public ScheduleClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int clickMode = this.mode;
        Boolean bool = null;
        if (clickMode == 0) {
            // The keyboard is hidden first. A closed drawer is opened; an open drawer is closed
            // with animation turned off.
            AppFileHelper.INSTANCE.hideKeyboard((ScheduleActivity) this.target);
            // The toggle reads the start-edge drawer's state at click time; no open or closed flag
            // is stored here.
            if (!((DrawerLayout) ((ScheduleActivity) this.target).findViewCached(R.id.drawer_layout))
                    .isDrawerOpen(GravityCompat.START)) {
                ((DrawerLayout) ((ScheduleActivity) this.target).findViewCached(R.id.drawer_layout))
                        .openDrawer(GravityCompat.START);
            } else {
                ((DrawerLayout) ((ScheduleActivity) this.target).findViewCached(R.id.drawer_layout))
                        .closeDrawer(GravityCompat.START, false);
            }
            NavigationView nav = (NavigationView) ((ScheduleActivity) this.target).findViewCached(R.id.navigation_view);
            // A null tint list shows the menu icons in their own colours; it is set again on every
            // click of this mode.
            nav.setItemIconTintList(null);

        } else if (clickMode == 1) {
            // online: sync after a 20 s delay; offline: fall back to the local schedules
            SchedulePresenter schedulePresenter = ((ScheduleActivity) this.target).getSchedulePresenter();
            ScheduleView scheduleView = schedulePresenter.getView();
            // A null view gives a null Boolean, which is not TRUE, so with no view the offline
            // branch runs.
            boolean online = Objects.equals(scheduleView != null ? Boolean.valueOf(scheduleView.isOnline()) : bool, Boolean.TRUE);
            if (online) {
                ScheduleView scheduleView2 = schedulePresenter.getView();
                if (scheduleView2 != null) {
                    scheduleView2.showRetry();
                }
                ScheduleView scheduleView3 = schedulePresenter.getView();
                if (scheduleView3 != null) {
                    scheduleView3.setRefreshing(true);
                }
                // The view shows retry and the refresh indicator at once; StopRefreshingAction
                // runs with the presenter 20000 ms later.
                ViewUtils.runDelayed(20000L, new StopRefreshingAction(schedulePresenter));
            } else {
                // Local schedules load even with no view; only the NO_INTERNET message, with one
                // trailing space, needs a view.
                schedulePresenter.loadSchedulesFromLocal();
                ScheduleView scheduleView4 = schedulePresenter.getView();
                if (scheduleView4 != null) {
                    scheduleView4.showError(schedulePresenter.formatUtils.getString(StringResourceEnum.NO_INTERNET.getResId()) + " ");
                }
            }
        } else {
            // Any mode other than 0 or 1 throws a NullPointerException here.
            throw null;
        }
    }
}
