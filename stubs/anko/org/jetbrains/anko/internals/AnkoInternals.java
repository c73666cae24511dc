package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Stand-in for the part of Anko that the app calls (Anko is not served): starting an activity with
 * extras.
 */
public final class AnkoInternals {
    /**
     * Starts the activity class with each pair as an extra, the first of a pair naming it.
     */
    public static void internalStartActivity(Context context, Class<?> activity, Pair[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair param : params) {
            // A value that is Parcelable but not Serializable fails this cast, whereas Anko puts
            // such a value as a Parcelable extra.
            intent.putExtra((String) param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
