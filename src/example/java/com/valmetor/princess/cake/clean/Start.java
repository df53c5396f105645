package com.valmetor.princess.cake.clean;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches MainActivity as the home screen would and prints what the screen
 * shows, a view a line. Run by name only, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        print(Robolectric.buildActivity(MainActivity.class, home).setup().get().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + (view.isShown() ? "" : " (hidden)"));
        if( view instanceof ViewGroup ) {
            for( int i = 0; i < ((ViewGroup) view).getChildCount(); i++ )
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
