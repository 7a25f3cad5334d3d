/*
 * Starts screens either from a ready Intent or from a class name. launchIntent and the Activity
 * path of launchActivityByName both clear AdScheduler's queue and then schedule a PendingLaunch,
 * rather than starting the activity directly. A name that resolves to a class that is not an
 * Activity is instead instantiated, and its runIntent methods are called with the current
 * activity.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    /**
     * Clearing the queue before scheduling leaves this launch as the only one queued with
     * AdScheduler.
     */
    public static void launchIntent(Activity parentActivity, Intent intent) {
        AdScheduler.clearQueue();
        AdScheduler.schedule(parentActivity, new PendingLaunch(parentActivity, intent));
    }

    public static void launchActivityByName(final Activity currentActivity, String activityName, String screenLabel) {
        // The name is appended to the app's package name, so package "a.b" with name "Menu" gives
        // "a.b.Menu".
        final String fullClassName = currentActivity.getPackageName() + "." + activityName;
        try {
            Class<?> activityClass = Class.forName(fullClassName);
            if (Activity.class.isAssignableFrom(activityClass)) {
                Intent intent = new Intent(currentActivity, activityClass);
                // With CLEAR_TOP, if the target is already in the task, the activities above it
                // are closed instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdScheduler.clearQueue();
                AdScheduler.schedule(currentActivity, new PendingLaunch(currentActivity, intent));
            } else {
                // This uses the no-argument constructor. If it throws InstantiationException or
                // IllegalAccessException, the catches below end the call with nothing launched or
                // logged.
                Object instance = activityClass.newInstance();
                Method[] methods = activityClass.getDeclaredMethods();
                int len = methods.length;
                for (int i = 0; i < len; i++) {
                    Method m = methods[i];
                    // Only methods declared on this class are searched, and every one named
                    // runIntent is invoked with the activity. Exceptions thrown inside it are
                    // dropped.
                    if (m.getName().equals("runIntent")) {
                        try {
                            m.invoke(instance, currentActivity);
                        } catch (InvocationTargetException e) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // For an unknown class, nothing is launched and the error is logged.
            String error = "Unknown class '" + fullClassName + "' for '" + screenLabel + "' activity.";
            Log.w("ActivityLauncher", error);
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
    }
}
