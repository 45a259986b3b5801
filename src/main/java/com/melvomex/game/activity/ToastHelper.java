/*
 * Shows short toast messages from a fixed set of texts, using the context stored by init; show
 * relies on init having run first, since it passes that stored context.
 */
package com.melvomex.game.activity;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    private static Context context;

    public enum ToastMessage {
        buySuccess("Bought"), buyError("Not enough to buy this");

        final String text;

        ToastMessage(String text) {
            this.text = text;
        }
    }

    public static void init(Context context) {
        ToastHelper.context = context;
    }

    public static void show(ToastMessage message) {
        Toast.makeText(context, message.text, Toast.LENGTH_SHORT).show();
    }
}
