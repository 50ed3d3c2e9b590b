/*
 * Gives the tests a launched list screen and, as its only test, prints every item of that list.
 */
package com.elrivio.sardaarchutkhulayandpathanlatefay;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: launches the app and prints its list; not in the test run. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Uses the package's own launch intent so the activity starts as it would from the home
     * screen; setup runs it through create, start and resume before it is returned.
     */
    static ListViewActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(Constant.package_name);
        return Robolectric.buildActivity(ListViewActivity.class, intent).setup().get();
    }

    @Test
    public void main() {
        ListView list = (ListView) launch().findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
